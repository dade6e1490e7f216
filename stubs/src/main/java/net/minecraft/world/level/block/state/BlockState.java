// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a block placed in a level.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
	public Block m_60734_() {
		return block;
	}
}
