// Stand-in of Forge 47 (stubs/): posted on each mod bus once, on the client, after registration.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {}
