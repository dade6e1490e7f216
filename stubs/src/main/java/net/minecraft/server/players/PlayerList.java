// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class PlayerList {
	public final List<Player> players = new ArrayList<>();

	/** true: the action bar, false: the chat. */
	public void m_240416_(Component message, boolean actionBar) {
		for (Player player : players)
			player.m_5661_(message, actionBar);
	}
}
