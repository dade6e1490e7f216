/*
 * Reacts when a player tosses the crown out of their inventory. Unless CrownJustTaken is set, the
 * toss clears King, marks the crown as dropped, calls m_21219_ on the thrower, broadcasts the drop
 * position and starts the 1200-tick CrownTimer that the tick procedure counts down. If
 * CrownJustTaken is set, the flag is only cleared. In both cases a bell sound plays at each
 * player's position.
 */
package net.mcreator.crownfall.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.mcreator.crownfall.network.CrownFallModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PreventCrownDropProcedure {
	@SubscribeEvent
	public static void onItemTossed(ItemTossEvent event) {
		// The tossed stack is read from the item entity that the event carries.
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getEntity().m_32055_());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The check compares the item with the registered crown by identity, so any other tossed
		// item is ignored, including the sound.
		if (itemstack.m_41720_() == CrownFallModItems.CROWNOF_DOMINION.get()) {
			// CrownJustTaken absorbs exactly one toss after a hand-out: that toss leaves King
			// untouched and only resets the flag.
			if (!CrownFallModVariables.MapVariables.get(world).CrownJustTaken) {
				CrownFallModVariables.MapVariables.get(world).King = "";
				CrownFallModVariables.MapVariables.get(world).CrownDropped = true;
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("the crown has been dropped!!\n" + "if no one take it in less that 1 minute it will be given to randomly person\n" + "x : "
							+ Math.round(entity.m_20185_()) + "; y : " + Math.round(entity.m_20186_()) + "; z : " + Math.round(entity.m_20189_())), false);
				// These 1200 ticks are the one minute promised in the message, and the tick
				// procedure decrements them only while CrownDropped stays true.
				CrownFallModVariables.MapVariables.get(world).CrownTimer = 1200;
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				CrownFallModVariables.MapVariables.get(world).CrownJustTaken = false;
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
			}
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (world instanceof Level _level) {
					// On the server the sound is played at the player's block position for
					// everyone nearby, and on the client it is played locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 0.8f);
					} else {
						_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 0.8f, false);
					}
				}
			}
		}
	}
}
