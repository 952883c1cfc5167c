// Stand-in of Minecraft 1.20.1 (stubs/): an enchantment kind.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
    private final Rarity rarity;
    private final EnchantmentCategory category;
    private final EquipmentSlot[] slots;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    public int m_6586_() { return 1; }

    /**
     * Unlike Minecraft's, these rarities carry no weight.
     */
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
