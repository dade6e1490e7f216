// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(); // movement speed
	public static final MobEffect f_19598_ = new MobEffect(); // dig speed
	public static final MobEffect f_19600_ = new MobEffect(); // damage boost
	public static final MobEffect f_19605_ = new MobEffect(); // regeneration
	public static final MobEffect f_19606_ = new MobEffect(); // damage resistance
	public static final MobEffect f_19611_ = new MobEffect(); // night vision
}
