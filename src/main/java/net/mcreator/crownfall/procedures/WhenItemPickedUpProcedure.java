/*
 * When an entity picks up the crown, breaks every block of type Blocks.f_50265_ within a 13 by 13
 * by 13 cube centred on the entity's rounded position, dropping each block's items before removing
 * it. Picking up any other item does nothing.
 */
package net.mcreator.crownfall.procedures;

import javax.annotation.Nullable;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WhenItemPickedUpProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getItem().m_32055_());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double X_position = 0;
		double Y_position = 0;
		double Z_position = 0;
		if (itemstack.m_41720_() == CrownFallModItems.CROWNOF_DOMINION.get()) {
			// Each axis starts 6 below the rounded coordinate and takes 13 steps, so an entity at
			// x = 10.4 scans x from 4 to 16, for 2197 positions in all.
			X_position = Math.round(entity.m_20185_()) - 6;
			for (int index0 = 0; index0 < 13; index0++) {
				// The inner coordinates are reset at the start of every outer pass so that each
				// slice covers the same range.
				Y_position = Math.round(entity.m_20186_()) - 6;
				for (int index1 = 0; index1 < 13; index1++) {
					Z_position = Math.round(entity.m_20189_()) - 6;
					for (int index2 = 0; index2 < 13; index2++) {
						if (world.m_8055_(BlockPos.m_274561_(X_position, Y_position, Z_position)).m_60734_() == Blocks.f_50265_) {
							{
								BlockPos _pos = BlockPos.m_274561_(X_position, Y_position, Z_position);
								// Drops are computed from the current state with no block entity,
								// so they must come before removal, which would leave air at the
								// position.
								Block.m_49892_(world.m_8055_(_pos), world, _pos, null);
								world.m_46961_(_pos, false);
							}
						}
						Z_position = Z_position + 1;
					}
					Y_position = Y_position + 1;
				}
				X_position = X_position + 1;
			}
		}
	}
}
