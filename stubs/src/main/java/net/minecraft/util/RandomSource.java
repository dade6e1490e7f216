// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	public static RandomSource m_216327_() {
		return new RandomSource();
	}
}
