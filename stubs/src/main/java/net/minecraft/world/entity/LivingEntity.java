// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: an entity with effects.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	public LivingEntity(Level level, String name) {
		super(level, name);
	}

	public ItemStack m_21205_() {
		return ItemStack.f_41583_;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect, effect);
		return true;
	}

	public boolean m_21219_() {
		boolean had = !effects.isEmpty();
		effects.clear();
		return had;
	}

	/** One tick of each effect; an effect whose ticks run out is gone. */
	public void tickEffects() {
		effects.values().removeIf(effect -> --effect.duration <= 0);
	}
}
