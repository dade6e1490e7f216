// The example: does the host's part with the stand-in of the game (stubs/), plays one round of
// crown_fall with three players and prints what they saw. Run it after the build (see README.md).
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays one round on a fresh world: three players join the overworld, and each step changes the
 * game and then calls show(), which prints only the messages that step caused.
 */
public class CrownFallRound {
	/**
	 * An IdentityHashMap is needed because a List's equals and hashCode follow its contents, so
	 * equal lists of two players would share one entry and a list that grows would be lost under
	 * its old hash; each value counts the lines already printed.
	 */
	static final Map<List<String>, Integer> shown = new IdentityHashMap<>();
	static List<Player> players;

	public static void main(String[] args) throws Exception {
		// Loads the built jar, so the build must run first.
		ModLoader.load(Path.of("target/crown_fall-1.0.0.jar"));
		MinecraftServer server = new MinecraftServer(Files.createTempDirectory("crown_fall-world"));
		players = List.of(server.join("Alex", server.m_129783_()), server.join("Steve", server.m_129783_()), server.join("Kai", server.m_129783_()));
		players.get(0).moveTo(3, 64, -7);
		players.get(1).moveTo(40, 64, -12);
		players.get(2).moveTo(-30, 70, 25);
		Player alex = players.get(0);

		step("The crown lies at Alex's feet; Alex picks it up");
		ItemEntity crown = new ItemEntity(alex.level, 3, 64, -7, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("crown_fall:crownof_dominion"))));
		alex.level.entities.add(crown);
		server.pickUp(alex, crown);
		// As in ServerTest.claim, Alex becomes king only on the tick after taking the crown.
		server.tick();
		show();

		step("Some time passes; Steve types kinginfo");
		for (int i = 0; i < 100; i++)
			server.tick();
		server.chat(players.get(1), "kinginfo");
		show();

		step("Alex tosses the crown and nobody picks it up");
		server.toss(alex);
		show();
		// The toss sets a 1200-tick countdown, and 1201 ticks run it out so that the crown is
		// given to a random player.
		for (int i = 0; i < 1201; i++)
			server.tick();
		show();

		step("The player handed the crown holds it on the next tick and is king");
		server.tick();
		show();
	}

	static void step(String what) {
		System.out.println("\n== " + what);
	}

	/** Prints what each player was told since the last call, chat and action bar apart. */
	static void show() {
		for (Player player : players) {
			String name = player.m_5446_().getString();
			print(name + " chat", player.chat);
			print(name + " action bar", player.actionBar);
		}
	}

	static void print(String where, List<String> lines) {
		// A list not seen before starts at 0, so the first call prints all of it.
		int from = shown.getOrDefault(lines, 0);
		// Newlines inside a message become " / " so that each list prints as one line.
		if (from < lines.size())
			System.out.println(where + ": " + String.join(" | ", lines.subList(from, lines.size())).replace("\n", " / "));
		shown.put(lines, lines.size());
	}
}
