// Stand-in of Minecraft 1.20.1 (stubs/): enchantments are kept in an item's tag as {id, lvl} compounds, by registry id.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EnchantmentHelper {
    public static CompoundTag m_182443_(ResourceLocation id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(id));
        tag.putShort("lvl", (short) Math.max(0, Math.min(255, level)));
        return tag;
    }

    /** The level on the item's own Enchantments list (a book's StoredEnchantments do not count), or 0. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_() || stack.m_41783_() == null) return 0;
        String id = String.valueOf(BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment));
        ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.m_128728_(i).m_128461_("id"))) {
                return Math.max(0, Math.min(255, list.m_128728_(i).m_128451_("lvl")));
            }
        }
        return 0;
    }

    /** Books store the enchantments under StoredEnchantments, other items under Enchantments. */
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((enchantment, level) -> list.add(m_182443_(BuiltInRegistries.ENCHANTMENT.m_7981_(enchantment), level)));
        stack.getOrCreateTag().m_128365_(stack.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments", list);
    }
}
