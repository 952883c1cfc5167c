// Stand-in of Architectury API 9 (stubs/): records entries, and on Forge registers them when the mod bus posts the
// registry's RegisterEvent.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import dev.architectury.platform.forge.EventBuses;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

public class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<Entry<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId, key); }

    /**
     * In this stub an entry is handed to the registry only when a RegisterEvent is posted after
     * register(). Architectury, by contrast, registers an entry added after register() at once.
     */
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Entry<R> entry = new Entry<>(key.location(), new ResourceLocation(modId, id), supplier);
        entries.add(entry);
        return entry;
    }

    public void register() {
        if (registered) throw new IllegalStateException("Cannot register a deferred register twice!");
        IEventBus bus = EventBuses.getModEventBus(modId).orElseThrow(() ->
                new IllegalStateException("Can't get event bus for mod '" + modId + "' because it was not registered!"));
        registered = true;
        bus.addListener((RegisterEvent event) -> entries.forEach(entry -> event.register(key, entry.id(), entry.supplier())));
    }

    private record Entry<R>(ResourceLocation registryId, ResourceLocation id, Supplier<? extends R> supplier) implements RegistrySupplier<R> {
        @Override
        @SuppressWarnings("unchecked")
        public R get() {
            R value = (R) BuiltInRegistries.REGISTRY.get(registryId).get(id);
            if (value == null) throw new NullPointerException("Registry Object not present: " + id);
            return value;
        }
    }
}
