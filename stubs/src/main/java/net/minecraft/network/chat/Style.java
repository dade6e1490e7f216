// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a text's colour and formats.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public record Style(Integer color, Set<ChatFormatting> formats) {
	public Style m_178520_(int rgb) {
		return new Style(rgb, formats);
	}

	public Style applyFormat(ChatFormatting format) {
		Set<ChatFormatting> more = EnumSet.of(format);
		more.addAll(formats);
		return new Style(color, more);
	}
}
