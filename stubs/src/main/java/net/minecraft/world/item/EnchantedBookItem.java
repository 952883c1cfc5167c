// Stand-in of Minecraft 1.20.1 (stubs/): a book keeps its enchantments under StoredEnchantments.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(Map.of(instance.enchantment, instance.level), book);
        return book;
    }
}
