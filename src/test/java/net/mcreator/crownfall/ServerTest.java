package net.mcreator.crownfall;

import java.nio.file.Path;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.mcreator.crownfall.network.CrownFallModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** The host's part: the mod loaded once, as the game loads it, and a fresh server with two players per test. */
abstract class ServerTest {
	static {
		try {
			ModLoader.load(Path.of("target/classes"));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@TempDir
	Path world;
	MinecraftServer server;
	Player alex, steve;

	@BeforeEach
	void start() {
		server = new MinecraftServer(world);
		alex = server.join("Alex", server.m_129783_());
		steve = server.join("Steve", server.m_129783_());
		steve.moveTo(100, 64, 100);
	}

	CrownFallModVariables.MapVariables vars() {
		return CrownFallModVariables.MapVariables.get(server.m_129783_());
	}

	void tick(int times) {
		for (int i = 0; i < times; i++)
			server.tick();
	}

	static ItemStack crown() {
		return new ItemStack(CrownFallModItems.CROWNOF_DOMINION.get());
	}

	/** The player takes the crown into its main hand and holds it for one tick. */
	void claim(Player player) {
		player.m_150109_().add(crown());
		tick(1);
	}
}
