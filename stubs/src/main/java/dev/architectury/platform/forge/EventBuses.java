// Stand-in of Architectury API 9 (stubs/): each mod's event bus, by mod id.
package dev.architectury.platform.forge;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.eventbus.api.IEventBus;

public final class EventBuses {
    private static final Map<String, IEventBus> EVENT_BUS_MAP = new HashMap<>();

    public static void registerModEventBus(String modId, IEventBus bus) {
        if (EVENT_BUS_MAP.putIfAbsent(modId, bus) != null) {
            throw new IllegalStateException("Can't register event bus for mod '" + modId + "' because it was previously registered!");
        }
    }

    public static Optional<IEventBus> getModEventBus(String modId) { return Optional.ofNullable(EVENT_BUS_MAP.get(modId)); }
}
