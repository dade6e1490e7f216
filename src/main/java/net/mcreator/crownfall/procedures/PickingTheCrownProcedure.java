/*
 * Runs at the end of every player's tick and tracks a single crown item through the shared map
 * variables in CrownFallModVariables. When the ticked player carries the crown, it clears
 * CrownDropped and advances KingTicks. Once per TicksLoop ticks of WorldTime it also advances
 * KingTimer, whose value picks a tier from one to seven and the effects and m_6749_ amount given
 * on that step. The first holder found while no King is recorded becomes King and is announced,
 * and a recorded King seen without the crown has the drop position stored and broadcast. Every
 * ticked player then gets a CrownTimer countdown while the crown is dropped, and tier-up messages
 * and sounds fire on the loop step where KingTimer times TicksLoop meets a threshold.
 */
package net.mcreator.crownfall.procedures;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.mcreator.crownfall.network.CrownFallModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the Forge event bus, so its static onPlayerTick receives
 * player tick events without manual registration.
 */
@Mod.EventBusSubscriber
public class PickingTheCrownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires this event for both the START and END phase of each player tick, so
		// filtering to END runs the crown logic once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the tick event; it runs the same logic with no event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Every read and write goes through CrownFallModVariables.MapVariables.get(world), so the
	 * state is shared by all players ticked on that world, and the order in which players are
	 * ticked within one game tick decides who sees each change first.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns before any shared variable is touched.
		if (entity == null)
			return;
		// The crown is checked in three inventory compartments; a holder refreshes these flags on
		// every tick, not just the first one.
		// CrownInInventory is the king's: another holder leaves it alone while a king is recorded.
		if (hasEntityInInventory(entity, new ItemStack(CrownFallModItems.CROWNOF_DOMINION.get()))) {
			// Any holder clears CrownDropped, which also hides the countdown below and lets the
			// tier announcements run again.
			CrownFallModVariables.MapVariables.get(world).CrownDropped = false;
			if ((CrownFallModVariables.MapVariables.get(world).King).equals("") || (entity.m_5446_().getString()).equals(CrownFallModVariables.MapVariables.get(world).King))
				CrownFallModVariables.MapVariables.get(world).CrownInInventory = true;
			// KingTicks grows by one on each tick a holder is ticked, independent of the TicksLoop
			// step that drives KingTimer.
			CrownFallModVariables.MapVariables.get(world).KingTicks = CrownFallModVariables.MapVariables.get(world).KingTicks + 1;
			CrownFallModVariables.MapVariables.get(world).markSyncDirty();
			// KingTimer advances only on ticks where WorldTime is a multiple of TicksLoop, so each
			// KingTimer unit is one TicksLoop interval; with TicksLoop 20, WorldTime 40 and 60
			// each add one while 41 to 59 add nothing.
			if (CrownFallModVariables.MapVariables.get(world).WorldTime % CrownFallModVariables.MapVariables.get(world).TicksLoop == 0) {
				CrownFallModVariables.MapVariables.get(world).KingTimer = CrownFallModVariables.MapVariables.get(world).KingTimer + 1;
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
				// A KingTimer that is still negative after the increment skips every tier, so no
				// effects are given on that step.
				if (CrownFallModVariables.MapVariables.get(world).KingTimer >= 0) {
					if (CrownFallModVariables.MapVariables.get(world).KingTimer <= 144000 / (CrownFallModVariables.MapVariables.get(world).TicksLoop)) {
						// KingTier is rewritten from KingTimer on every step, so it follows the
						// timer even when the value is unchanged.
						CrownFallModVariables.MapVariables.get(world).KingTier = 1;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						// [ King Tier I ] : The Fallen
						// the king has yet to awaken
						if (Math.random() < 0.2) {
							// Effects are added only when the entity's own level fails the m_5776_
							// check; the Player branch that calls m_6749_ has no such test.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_,
										(int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0, true, false));
						}
						if (Math.random() < 0.1) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
										(int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0, true, false));
						}
						if (Math.random() < 0.01) {
							if (entity instanceof Player _player)
								_player.m_6749_(30);
						}
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer <= 288000 / (CrownFallModVariables.MapVariables.get(world).TicksLoop)) {
						CrownFallModVariables.MapVariables.get(world).KingTier = 2;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						// [ King Tier II ] : The Watcher
						// the king now watches over the realm
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
									true, false));
						// The third MobEffectInstance argument is the amplifier: 0 here and in
						// Tier III, raised to 1 for f_19606_ from Tier IV and to 2 in Tier VII.
						if (Math.random() < 0.25) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
										true, false));
						}
						if (Math.random() < 0.03) {
							if (entity instanceof Player _player)
								_player.m_6749_(30);
						}
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer <= 576000 / (CrownFallModVariables.MapVariables.get(world).TicksLoop)) {
						CrownFallModVariables.MapVariables.get(world).KingTier = 3;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						// [ King Tier III ] : The Swift
						// the king moves beyond mortal speed
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
									true, false));
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
										true, false));
						}
						if (Math.random() < 0.8) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop,
										0, true, false));
						}
						if (entity instanceof Player _player)
							_player.m_6749_(1);
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer <= 1152000 / (CrownFallModVariables.MapVariables.get(world).TicksLoop)) {
						CrownFallModVariables.MapVariables.get(world).KingTier = 4;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						// [ King Tier IV ] : The Guardian
						// the king has strengthened his defence
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
									true, false));
						// Compared with Tier III, the f_19606_ chance drops from 0.5 to 0.3 but
						// uses amplifier 1, and f_19596_ becomes unconditional at amplifier 0.
						if (Math.random() < 0.3) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop,
										1, true, false));
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
									true, false));
						if (entity instanceof Player _player)
							_player.m_6749_(2);
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer <= 1728000 / (CrownFallModVariables.MapVariables.get(world).TicksLoop)) {
						CrownFallModVariables.MapVariables.get(world).KingTier = 5;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						// [ King Tier V ] : The Ruler
						// the king has ascended as a true ruler
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
									true, false));
						if (Math.random() < 0.6) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop,
										1, true, false));
						}
						// f_19596_ returns to a 0.8 chance here, but at amplifier 1, and f_19600_
						// first appears at a 0.4 chance.
						if (Math.random() < 0.8) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 1,
										true, false));
						}
						if (Math.random() < 0.4) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
										true, false));
						}
						if (entity instanceof Player _player)
							_player.m_6749_(5);
					} else if (CrownFallModVariables.MapVariables.get(world).KingTimer <= 3456000 / (CrownFallModVariables.MapVariables.get(world).TicksLoop)) {
						CrownFallModVariables.MapVariables.get(world).KingTier = 6;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						// [ King Tier VI ] : The Conqueror
						// the king's power can no longer be challenged
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
									true, false));
						// Tier VI makes f_19606_ and f_19596_ unconditional at amplifier 1 and
						// adds f_19598_, also unconditional, at amplifier 1.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop,
									1, true, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 1,
									true, false));
						if (Math.random() < 0.6) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
										true, false));
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop,
									1, true, false));
						if (entity instanceof Player _player)
							_player.m_6749_(10);
					} else {
						// Any KingTimer above 3456000 / TicksLoop lands here, so Tier VII has no
						// upper limit while KingTimer keeps growing.
						CrownFallModVariables.MapVariables.get(world).KingTier = 7;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						// [ King Tier VII ] : The Monarch
						// the king now reigns above all
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 0,
									true, false));
						if (Math.random() < 0.7) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop,
										2, true, false));
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 1,
									true, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 1, true, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop, 2,
									true, false));
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) CrownFallModVariables.MapVariables.get(world).TicksLoop,
										1, true, false));
						}
						if (entity instanceof Player _player)
							_player.m_6749_(50);
					}
				}
			}
			// This message depends only on WorldTime, not on KingTimer or the King name, so it
			// reaches whoever is holding the crown every 432000 units.
			if (CrownFallModVariables.MapVariables.get(world).WorldTime % 432000 == 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("hunt time! find your prey!"), false);
			}
			// Every 48000 units, once a King is recorded, the rounded position of the ticked
			// holder is broadcast, and that holder need not be the recorded King.
			if (CrownFallModVariables.MapVariables.get(world).WorldTime % 48000 == 0
					&& !(CrownFallModVariables.MapVariables.get(world).King).equals("")) {
				// Only a ServerLevel can reach the server player list; on any other LevelAccessor
				// the broadcast is skipped, but the bell loop below still runs.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_()
							.m_240416_(Component
									.m_237113_("The king's location has been revealed\nthe king is in x : " + Math.round(entity.m_20185_()) + " y : "
											+ Math.round(entity.m_20186_()) + " z : " + Math.round(entity.m_20189_()))
									.m_130938_(_s -> _s.m_178520_(13369344)),
									false);
				// The entity list is copied into an ArrayList before looping, so the loop does not
				// walk the level's own list while sounds are played at each entity's position.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(),
											entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1.2f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1.2f, 1,
									false);
						}
					}
				}
			}
			// Claiming comes after the tier step above, so on the claiming tick KingTimer may
			// already have been incremented; resetting it to 0 here starts the new King at Tier I.
			if ((CrownFallModVariables.MapVariables.get(world).King).equals("")) {
				CrownFallModVariables.MapVariables.get(world).KingTimer = 0;
				// The King is stored as the name string from m_5446_, and every later King check
				// matches that string alone.
				CrownFallModVariables.MapVariables.get(world).King = entity.m_5446_().getString();
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
				// Each listed Player gets the claim text through m_5661_ with true as its second
				// argument, and the horror sound plays at every listed entity's position at 0.7.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_(
										"the crown has choosen a new king [ King Tier I ] : The FALLEN the king has yet to awaken"),
								true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(),
											entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crown_fall:horror_sound")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crown_fall:horror_sound")), SoundSource.NEUTRAL, 0.7f, 1,
									false);
						}
					}
				}
				// After the per-entity loop, the same news goes out once more through the server
				// player list with its own styling.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("a new king has claimed the crown\nking tier 1 : the fallen")
											.m_130938_(_s -> _s.m_178520_(16777113)).m_130940_(ChatFormatting.BOLD)
											.m_130940_(ChatFormatting.ITALIC),
									false);
				// This runs only on the claiming tick, because King is no longer empty afterwards.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("you are the king now!!\n go and tell marlow about that :)"), false);
			}
		} else {
			// Only the recorded King, seen without the crown while CrownInInventory is still set,
			// triggers the drop report; other players without the crown skip it, and King is not
			// cleared here.
			if ((CrownFallModVariables.MapVariables.get(world).CrownInInventory)
					&& !(CrownFallModVariables.MapVariables.get(world).King).equals("")
					&& (entity.m_5446_().getString()).equals(CrownFallModVariables.MapVariables.get(world).King)) {
				// Clearing CrownInInventory first makes the report happen once; on the next tick
				// the condition fails until the King holds the crown again.
				CrownFallModVariables.MapVariables.get(world).CrownInInventory = false;
				// Positions are rounded before they are stored, so the broadcast shows whole
				// numbers; for example, x 12.6 is stored as 13.
				CrownFallModVariables.MapVariables.get(world).LastX = Math.round(entity.m_20185_());
				CrownFallModVariables.MapVariables.get(world).LastY = Math.round(entity.m_20186_());
				CrownFallModVariables.MapVariables.get(world).LastZ = Math.round(entity.m_20189_());
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_()
							.m_240416_(
									Component
											.m_237113_("the king take off the crown in :\nx : "
													+ CrownFallModVariables.MapVariables.get(world).LastX + " y : "
													+ CrownFallModVariables.MapVariables.get(world).LastY + " z : "
													+ CrownFallModVariables.MapVariables.get(world).LastZ)
											.m_130938_(_s -> _s.m_178520_(13369344)),
									false);
			}
		}
		// The countdown reads CrownTimer but never changes it here, and it shows only while
		// CrownDropped is set and the timer is not negative.
		if (CrownFallModVariables.MapVariables.get(world).CrownTimer >= 0 && (CrownFallModVariables.MapVariables.get(world).CrownDropped)) {
			// Only multiples of 20 are shown, so the text changes once per 20 units; 100 shows 5s
			// and 80 shows 4s.
			if (CrownFallModVariables.MapVariables.get(world).CrownTimer % 20 == 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(Math.round(CrownFallModVariables.MapVariables.get(world).CrownTimer / 20) + "s"), true);
			}
		}
		// Tier announcements are also outside the crown check. They go to whichever player is
		// being ticked, and the sounds play once for each ticked player.
		// Only while the king holds the crown, so a timer left at a limit is not announced again.
		if (CrownFallModVariables.MapVariables.get(world).WorldTime % CrownFallModVariables.MapVariables.get(world).TicksLoop == 0
				&& CrownFallModVariables.MapVariables.get(world).CrownInInventory && !CrownFallModVariables.MapVariables.get(world).CrownDropped) {
			// Tier changes are announced by exact product: with TicksLoop 20, KingTimer 7200 gives
			// 144000 and announces Tier II on a step the inclusive bounds above still treat as
			// Tier I. If TicksLoop does not divide a threshold, for example 7 with 144000, no
			// step's product equals it and that tier is never announced.
			if (CrownFallModVariables.MapVariables.get(world).KingTimer * (CrownFallModVariables.MapVariables.get(world).TicksLoop) == 144000) {
				// Each tier name goes to the ticked player twice, once through m_5661_ with true
				// and once as a plain line with false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[ King Tier II ] : The WATCHER\nthe king now watches over the realm"), true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 2 : the watcher"), false);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1,
									false);
						}
					}
				}
			} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * (CrownFallModVariables.MapVariables.get(world).TicksLoop) == 288000) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[ King Tier III ] : The SWIFT\nthe king moves beyond mortal speed"), true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 3 : the swift"), false);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1,
									false);
						}
					}
				}
			} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * (CrownFallModVariables.MapVariables.get(world).TicksLoop) == 576000) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[ King Tier IV ] : The GUARDIAN\nthe king has strengthened his defence"), true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 4 : the guardian"), false);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1,
									false);
						}
					}
				}
			} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * (CrownFallModVariables.MapVariables.get(world).TicksLoop) == 1152000) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[ King Tier V ] : The RULER\nthe king has ascended as a true ruler"), true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 5 : the ruler"), false);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1,
									false);
						}
					}
				}
			} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * (CrownFallModVariables.MapVariables.get(world).TicksLoop) == 1728000) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[ King Tier VI ] : The CONQUEROR\nthe king's power can no longer be challenged"), true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 6 : the conqueror"), false);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1,
									false);
						}
					}
				}
			} else if (CrownFallModVariables.MapVariables.get(world).KingTimer * (CrownFallModVariables.MapVariables.get(world).TicksLoop) == 3456000) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("[ King Tier VII ] : The MONARCH\nthe king now reigns above all"), true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("the king has grown stronger king tier 7 : the monarch"), false);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.NEUTRAL, 0.7f, 1,
									false);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true on the first non-empty stack that m_41656_ matches against the given stack; a
	 * non-Player entity gets false without any scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// The three compartment lists are wrapped in one list rather than merged, and they are
			// scanned in order, f_35974_ first; the first match ends the search.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
