/*
 * Registers two sound events, horror_sound and king_death, under the "crown_fall" namespace
 * through a deferred register, so each SoundEvent is built by its supplier only when Forge runs
 * registration.
 */
package net.mcreator.crownfall.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrownFallModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "crown_fall");
	/**
	 * Each supplier builds its event from a resource location whose path matches the registry
	 * name, so the sound's id and its registry key are the same.
	 */
	public static final RegistryObject<SoundEvent> HORROR_SOUND = REGISTRY.register("horror_sound", () -> SoundEvent.m_262824_(new ResourceLocation("crown_fall", "horror_sound")));
	public static final RegistryObject<SoundEvent> KING_DEATH = REGISTRY.register("king_death", () -> SoundEvent.m_262824_(new ResourceLocation("crown_fall", "king_death")));
}
