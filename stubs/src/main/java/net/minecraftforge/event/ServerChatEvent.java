// Stand-in of Forge 47 for crown_fall, not Forge: a chat line a player sent.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ServerChatEvent extends Event {
	private final Player player;
	private final String rawText;

	public ServerChatEvent(Player player, String rawText) {
		this.player = player;
		this.rawText = rawText;
	}

	public Player getPlayer() {
		return player;
	}

	public String getRawText() {
		return rawText;
	}
}
