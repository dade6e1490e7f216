/*
 * Mod entry point for crown_fall: its constructor hands the item and sound registries to the mod
 * event bus, so the crown and both sounds exist once loading finishes.
 */
package net.mcreator.crownfall;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.mcreator.crownfall.init.CrownFallModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("crown_fall")
public class CrownFallMod {
	public CrownFallMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrownFallModItems.REGISTRY.register(bus);
		CrownFallModSounds.REGISTRY.register(bus);
	}
}
