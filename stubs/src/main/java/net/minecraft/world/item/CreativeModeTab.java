// Stand-in of Minecraft 1.20.1 (stubs/): a creative tab; its items are those whose properties name it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private ItemStack icon;

    public CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
    }

    public Component getDisplayName() { return displayName; }

    /** The icon supplier runs on first use, as in the game. */
    public ItemStack m_40787_() {
        if (icon == null) icon = iconGenerator.get();
        return icon;
    }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        for (Item item : BuiltInRegistries.ITEM) {
            if (item.tab != null && item.tab.get() == this) items.add(new ItemStack(item));
        }
        return items;
    }
}
