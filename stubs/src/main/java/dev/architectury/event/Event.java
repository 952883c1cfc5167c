// Stand-in of Architectury API 9 (stubs/): an event's listeners, called through its invoker.
package dev.architectury.event;

public interface Event<T> {
    T invoker();

    void register(T listener);
}
