/*
 * Rewards a designated king for killing players: on each living death, if the victim is a player,
 * the damage type matches one of two types, and the killer's display name equals the stored King
 * string, the killer's inventory is checked for the crown item. A paying kill adds a random amount
 * to the shared KingTimer, records the victim in Deads, and marks the map variables for sync. The
 * kill then announces a tier based on KingTimer × TicksLoop and plays a sound at every entity in
 * the world's m_6907_ list. All persistent state lives in CrownFallModVariables.MapVariables,
 * fetched from the world on each access.
 */
package net.mcreator.crownfall.procedures;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.mcreator.crownfall.network.CrownFallModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WhenKingKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event object itself goes in as the first argument, so the private overload sees
			// a non-null event only on this path.
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, which the body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// A death with no attributable killer (sourceentity null) ends here, so environmental
		// deaths never pay or send any message.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Stays 0 unless a paid kill occurs; it is only shown to the king after being assigned.
		double earn = 0;
		// All three tests must pass before any message is sent. A non-player victim, a damage type
		// outside the two listed, or a killer whose name differs from King ends the method
		// silently. The name comparison is an exact, case-sensitive String.equals.
		if (entity instanceof Player && (damagesource.m_276093_(DamageTypes.f_268464_) || damagesource.m_276093_(DamageTypes.f_268448_))
				&& sourceentity.m_5446_().getString().equals(CrownFallModVariables.MapVariables.get(world).King)) {
			// The crown check runs against the killer, not the victim; hasEntityInInventory
			// returns false for any killer that is not a Player.
			if (hasEntityInInventory(sourceentity, new ItemStack(CrownFallModItems.CROWNOF_DOMINION.get()))) {
				// Deads is a string, so this is a substring test. A kill pays only when the
				// victim's display name does not appear anywhere in it yet. Names are joined with no
				// separator, so "Al" also matches inside "Alex".
				if (!CrownFallModVariables.MapVariables.get(world).Deads.contains(entity.m_5446_().getString())) {
					// The draw uses a fresh RandomSource each time, so consecutive kills are
					// independent; the result is stored in a double.
					earn = Mth.m_216271_(RandomSource.m_216327_(), 20000, 50000);
					// Every paid kill appends the victim's name with no separator, so the same
					// victim pays nothing more until Deads is emptied.
					CrownFallModVariables.MapVariables.get(world).Deads = CrownFallModVariables.MapVariables.get(world).Deads + entity.m_5446_().getString();
					// KingTimer only grows here, so each paid kill can move the product into a
					// higher tier on this or a later kill.
					CrownFallModVariables.MapVariables.get(world).KingTimer = CrownFallModVariables.MapVariables.get(world).KingTimer + earn;
					// Flags the changed Deads and KingTimer for syncing. It runs before the tier
					// checks, which only read the values.
					CrownFallModVariables.MapVariables.get(world).markSyncDirty();
					// Each branch covers one tier, from its limit up to the next tier's, so a kill
					// announces the highest tier reached. The product KingTimer × TicksLoop is
					// compared against tick counts. For example, 30000 × 5 = 150000 meets 144000 but
					// not 288000, so the Tier II branch runs.
					if (CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop >= 144000 && CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop < 288000) {
						// The announcement goes to the victim, not the king. The instanceof test
						// always holds here because the outer condition already required a Player
						// victim. It sends the same news twice, once with the true flag and once
						// with false.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("[ King Tier II ] : The WATCHER\nthe king now watches over the realm"), true);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 2 : the watcher"), false);
						// Iterates a copy of the m_6907_ list so the loop runs over a fixed
						// snapshot of that list. Each listed entity gets a beacon ambient sound at
						// its own position, volume 0.7 and pitch 1.
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (world instanceof Level _level) {
								// The branch picks between two Level sound calls on the result of
								// m_5776_. m_5594_ takes a BlockPos built from the entity's
								// coordinates. m_7785_ takes the raw coordinates plus a trailing
								// false.
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop >= 288000 && CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop < 576000) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("[ King Tier III ] : The SWIFT\nthe king moves beyond mortal speed"), true);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 3 : the swift"), false);
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop >= 576000 && CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop < 1152000) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("[ King Tier IV ] : The GUARDIAN\nthe king has strengthened his defence"), true);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 4 : the guardian"), false);
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop >= 1152000 && CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop < 1728000) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("[ King Tier V ] : The RULER\nthe king has ascended as a true ruler"), true);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 5 : the ruler"), false);
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop >= 1728000 && CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop < 3456000) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("[ King Tier VI ] : The CONQUEROR\nthe king's power can no longer be challenged"), true);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 6 : the conqueror"), false);
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * CrownFallModVariables.MapVariables.get(world).TicksLoop >= 3456000) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("[ King Tier VII ] : The MONARCH\nthe king now reigns above all"), true);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 7 : the monarch"), false);
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1, false);
								}
							}
						}
					}
					// The reward line shows earn as a double, so a draw of 31234 reads "+ 31234.0
					// ticks". It goes to the king after any tier announcement.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("kill rewarded!! + " + earn + " ticks"), false);
				} else {
					// The king holds the crown, but the victim's name is already in Deads.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("you can't earn ticks from this player"), false);
				}
			} else {
				// Reached when the king is identified by name but the crown is absent; nothing in
				// the map variables changes on this path.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("you don't have the crown in your inventory to earn ticks"), false);
			}
		}
	}

	// Searches the main inventory, armor and offhand slots for a non-empty stack of the same item
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// Only a Player has an inventory searched here; any other entity falls through to false.
		if (entity instanceof Player _plr) {
			Inventory _inv = _plr.m_150109_();
			// The three lists are f_35974_, f_35975_ and f_35976_, combined in that order; the
			// search stops at the first matching stack.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstackiterator : list) {
					// Empty stacks are skipped before the comparison. The comparison is
					// ItemStack.m_41656_ against a freshly made stack of the crown item, so the
					// crown's count in the slot does not need to match.
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		// Returned for a non-player, or when no compartment holds a non-empty matching stack.
		return false;
	}
}
