// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a client's connection, which sees no players.
package net.minecraft.client.multiplayer;

import java.util.Collection;
import java.util.List;

public class ClientPacketListener {
	public Collection<Object> m_105142_() {
		return List.of();
	}
}
