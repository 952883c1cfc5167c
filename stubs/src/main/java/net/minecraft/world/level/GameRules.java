// Stand-in of Minecraft 1.20.1 (stubs/): each level's game rules, built from every registered key and its default.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    /**
     * Kept in registration order, unlike the game, which sorts the rule types by id.
     */
    private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    public GameRules() { GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.constructor.get())); }

    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        if (GAME_RULE_TYPES.put(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    public static Set<Key<?>> keys() { return GAME_RULE_TYPES.keySet(); }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) rules.get(key); }

    public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).get(); }

    public enum Category { PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC }

    public record Key<T extends Value<T>>(String getId, Category getCategory) {}

    public static class Type<T extends Value<T>> {
        private final Supplier<T> constructor;

        Type(Supplier<T> constructor) { this.constructor = constructor; }
    }

    public abstract static class Value<T extends Value<T>> {}

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        private IntegerValue(int value) { this.value = value; }

        public static Type<IntegerValue> m_46312_(int defaultValue) { return new Type<>(() -> new IntegerValue(defaultValue)); }

        public int get() { return value; }
        /**
         * Ignores server, unlike the game, which then runs the rule's change callback when server
         * is not null.
         */
        public void m_151489_(int value, MinecraftServer server) { this.value = value; }
        @Override public String toString() { return Integer.toString(value); }
    }
}
