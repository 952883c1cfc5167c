// Stand-in of Minecraft 1.20.1 (stubs/): the few vanilla items the mod and the stand-in's trades use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item f_42616_ = Registry.register(BuiltInRegistries.ITEM, "emerald", new Item(new Item.Properties()));
    public static final Item f_42690_ = Registry.register(BuiltInRegistries.ITEM, "enchanted_book",
            new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));
    /**
     * A plain Item, unlike the game's NameTagItem that renames mobs.
     */
    public static final Item NAME_TAG = Registry.register(BuiltInRegistries.ITEM, "name_tag", new Item(new Item.Properties()));
    public static final Item DIAMOND_SWORD = Registry.register(BuiltInRegistries.ITEM, "diamond_sword", new Item(new Item.Properties().m_41487_(1)));
}
