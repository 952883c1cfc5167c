// Stand-in of Forge 47 (stubs/): posted on each mod bus once per registry; entries for that registry are registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) { this.registryKey = registryKey; }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<? extends T> valueSupplier) {
        if (key.equals(registryKey)) Registry.register((Registry<T>) BuiltInRegistries.REGISTRY.get(key.location()), name, valueSupplier.get());
    }
}
