// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: runs "give <@r selector> <item id> <count>", the only command the mod runs.
package net.minecraft.commands;

import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final Random random = new Random();

	/** Returns how many players were given the item; 0 for any other command. */
	public int m_230957_(CommandSourceStack source, String command) {
		String[] words = command.replaceFirst("^/", "").split(" ");
		Item item = words.length == 4 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2])) : null;
		if (!words[0].equals("give") || !words[1].startsWith("@r") || item == null)
			return 0;
		boolean noSpectators = words[1].contains("gamemode=!spectator");
		List<Player> found = source.server().m_6846_().players.stream().filter(p -> !(noSpectators && p.spectator)).toList();
		if (found.isEmpty())
			return 0;
		found.get(random.nextInt(found.size())).m_150109_().add(new ItemStack(item, Integer.parseInt(words[3])));
		return 1;
	}
}
