// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: what killed an entity, and who attacked.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity attacker) {
	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.equals(key);
	}

	public Entity m_7639_() {
		return attacker;
	}
}
