/*
 * Registers the crown item under the "crown_fall" namespace through a deferred register, whose
 * entries exist only once REGISTRY is attached to the mod event bus.
 */
package net.mcreator.crownfall.init;

import net.mcreator.crownfall.item.CrownofDominionItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrownFallModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "crown_fall");
	/**
	 * The registry name here is the id that the tick procedure's /give command uses as
	 * crown_fall:crownof_dominion.
	 */
	public static final RegistryObject<Item> CROWNOF_DOMINION = REGISTRY.register("crownof_dominion", CrownofDominionItem::new);
}
