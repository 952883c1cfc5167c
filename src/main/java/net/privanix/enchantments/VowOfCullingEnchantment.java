/*
 * Subclasses Enchantment, passing rarity, category and slots unchanged to the base constructor and
 * overriding m_6586_ to return a fixed 3, which the load test checks.
 */
package net.privanix.enchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Gambles kill rewards; CullingGameEvents scales them for levels 1 to 3.
 */
public class VowOfCullingEnchantment extends Enchantment {

    public VowOfCullingEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
