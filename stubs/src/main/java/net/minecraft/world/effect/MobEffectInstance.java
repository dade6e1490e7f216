// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: an effect on an entity, counting down its ticks.
package net.minecraft.world.effect;

public class MobEffectInstance {
	public final MobEffect effect;
	public int duration;
	public final int amplifier;
	public final boolean ambient, visible;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}
}
