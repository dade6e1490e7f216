// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a block type, which drops its own item.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final Item item = new Item(new Item.Properties());
	private final BlockState state = new BlockState(this);

	public BlockState defaultBlockState() {
		return state;
	}

	/**
	 * Drops one of the block's own item, where the game rolls its loot table.
	 */
	public static void m_49892_(BlockState state, LevelAccessor world, BlockPos pos, BlockEntity blockEntity) {
		if (world instanceof Level level)
			level.entities.add(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, new ItemStack(state.m_60734_().item)));
	}
}
