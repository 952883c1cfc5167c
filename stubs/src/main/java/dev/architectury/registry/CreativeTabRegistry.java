// Stand-in of Architectury API 9 (stubs/): makes a creative tab, which still has to be registered.
package dev.architectury.registry;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class CreativeTabRegistry {
    public static CreativeModeTab create(Component title, Supplier<ItemStack> icon) { return new CreativeModeTab(title, icon); }
}
