// Stand-in of Forge 47 for crown_fall, not Forge: fired on a mod's bus when the registries take its entries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
