// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: the blocks the mod knows.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block f_50265_ = new Block(); // ender chest
}
