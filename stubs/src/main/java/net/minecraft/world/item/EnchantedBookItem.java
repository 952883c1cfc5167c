// Stand-in of Minecraft 1.20.1 (stubs/): a book keeps its enchantments under StoredEnchantments.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        ListTag stored = new ListTag();
        stored.add(EnchantmentHelper.m_182443_(BuiltInRegistries.ENCHANTMENT.m_7981_(instance.enchantment), instance.level));
        book.getOrCreateTag().m_128365_("StoredEnchantments", stored);
        return book;
    }
}
