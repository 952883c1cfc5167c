// Stand-in of Forge 47 (stubs/).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The event type is read from the consumer (a method reference or an explicitly typed lambda). */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Calls each listener whose event type the event is an instance of, in the order they were added. */
    void post(Event event);
}
