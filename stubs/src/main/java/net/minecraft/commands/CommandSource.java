// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: who runs a command.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
