// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a literal text with its style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	public Style style = new Style(null, java.util.Set.of());

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_130938_(UnaryOperator<Style> change) {
		style = change.apply(style);
		return this;
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return m_130938_(s -> s.applyFormat(format));
	}

	public String getString() {
		return text;
	}
}
