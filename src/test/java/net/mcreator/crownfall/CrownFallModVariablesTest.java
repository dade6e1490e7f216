/*
 * Checks that the world-wide state is one object for the whole server and that it survives a save
 * and a restart on the same folder.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.crownfall.network.CrownFallModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class CrownFallModVariablesTest extends ServerTest {
	@Test
	void oneStateForTheServerKeptWithTheWorld() {
		// Kai is in the nether, yet the reign shows up in the overworld state that vars() reads.
		Player kai = server.join("Kai", server.m_129880_(Level.NETHER));
		claim(kai);
		tick(9);
		assertEquals("Kai", vars().King);
		// The tick from claim plus nine more gives 10.
		assertEquals(10, vars().WorldTime);
		assertEquals(10, vars().KingTicks);
		vars().Deads = "Steve";
		vars().TicksLoop = 4;
		vars().CrownTimer = 300;
		vars().LastX = vars().LastY = vars().LastZ = 7;
		vars().CrownDropped = vars().CrownJustTaken = vars().IsAlive = true;
		vars().markSyncDirty();
		server.save();
		// A second server on the same folder loads the data as a new object, and every saved value
		// must match the first.
		CrownFallModVariables.MapVariables loaded = CrownFallModVariables.MapVariables.get(new MinecraftServer(world).m_129783_());
		assertNotSame(vars(), loaded);
		assertEquals(vars().m_7176_(new CompoundTag()).values, loaded.m_7176_(new CompoundTag()).values);
	}
}
