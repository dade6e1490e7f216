// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a named thing at a position in a level.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
	public Level level;
	public double x, y, z;
	public boolean alive = true;
	private final String name;

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public void moveTo(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	public boolean m_6084_() {
		return alive;
	}
}
