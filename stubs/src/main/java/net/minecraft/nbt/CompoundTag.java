// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: named values; an absent one reads as "", 0 or false.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag {
	public final HashMap<String, Object> values = new HashMap<>();

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return (String) values.getOrDefault(key, "");
	}

	public double m_128459_(String key) {
		return (Double) values.getOrDefault(key, 0.0);
	}

	public boolean m_128471_(String key) {
		return (Boolean) values.getOrDefault(key, false);
	}
}
