// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a level that belongs to a server level.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel m_6018_();
}
