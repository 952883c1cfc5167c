// Stand-in of Minecraft 1.20.1 (stubs/): a registry of values by id, in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A plain class that never freezes, so registering works at any time; the game's registries refuse
 * new entries once frozen after startup.
 */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<Registry<T>> key) { this.key = key; }

    public static <T> T register(Registry<? super T> registry, String id, T value) {
        return register(registry, new ResourceLocation(id), value);
    }

    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration in " + registry.key.location() + ": " + id);
        }
        registry.byValue.put(value, id);
        return value;
    }

    public ResourceKey<Registry<T>> key() { return key; }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation m_7981_(T value) { return byValue.get(value); }
    public Set<ResourceLocation> m_6566_() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
