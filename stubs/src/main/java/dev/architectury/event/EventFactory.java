// Stand-in of Architectury API 9 (stubs/): builds an event whose invoker is made from the live listener list.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class EventFactory {
    public static <T> Event<T> of(Function<List<T>, T> function) {
        List<T> listeners = new ArrayList<>();
        T invoker = function.apply(listeners);
        return new Event<>() {
            @Override public T invoker() { return invoker; }
            @Override public void register(T listener) { listeners.add(listener); }
        };
    }
}
