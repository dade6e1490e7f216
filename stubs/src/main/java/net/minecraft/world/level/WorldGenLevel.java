// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a level during world generation.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
