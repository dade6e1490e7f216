// Stand-in of Forge 47 for crown_fall, not Forge: an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
