/*
 * Checks what loading leaves behind: the crown id maps to a CrownofDominionItem, the very object
 * that CROWNOF_DOMINION holds; both crown_fall sounds are registered; and a server tick reaches
 * the mod's handler.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.mcreator.crownfall.item.CrownofDominionItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CrownFallModTest extends ServerTest {
	@Test
	void loadingRegistersTheCrownAndTheSoundsAndHandsOnEvents() {
		assertInstanceOf(CrownofDominionItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("crown_fall:crownof_dominion")));
		assertSame(CrownFallModItems.CROWNOF_DOMINION.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("crown_fall:crownof_dominion")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crown_fall:horror_sound")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crown_fall:king_death")));
		// One tick moving WorldTime from 0 to 1 shows that the tick handler is subscribed.
		tick(1);
		assertEquals(1, vars().WorldTime);
	}
}
