// Stand-in of Minecraft 1.20.1 (stubs/): the game's registries, in the order the game fills them.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Only four registries are filled here, where the game fills many more under the same root
 * registry.
 */
public class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation("root")));
    public static final Registry<EntityType> f_256780_ = registry(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = registry(Registries.f_256913_);
    public static final Registry<Enchantment> ENCHANTMENT = registry(Registries.f_256762_);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registry(Registries.f_279569_);

    private static <T> Registry<T> registry(ResourceKey<Registry<T>> key) {
        return Registry.register(REGISTRY, key.location(), new Registry<>(key));
    }
}
