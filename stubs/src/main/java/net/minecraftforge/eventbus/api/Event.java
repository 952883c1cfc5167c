// Stand-in of Forge 47 (stubs/).
package net.minecraftforge.eventbus.api;

public class Event {}
