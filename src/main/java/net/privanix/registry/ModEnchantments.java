/*
 * Registers the mod's enchantments under the "jjkp" namespace through an Architectury
 * DeferredRegister. VOW_OF_CULLING queues a supplier that builds a VowOfCullingEnchantment: very
 * rare, weapon category, main hand only. register() must run during mod setup before
 * VOW_OF_CULLING.get() is called, as the villager trade does.
 */
package net.privanix.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Map;

import net.privanix.enchantments.VowOfCullingEnchantment;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
        DeferredRegister.create("jjkp", Registries.f_256762_);

    /**
     * ModLoot refers to this enchantment by the same path string through JJKP.id, so renaming it
     * here means changing that string too.
     */
    public static final RegistrySupplier<Enchantment> VOW_OF_CULLING =
        ENCHANTMENTS.register("vow_of_culling_enchantment", () ->
            new VowOfCullingEnchantment(
                Enchantment.Rarity.VERY_RARE,
                EnchantmentCategory.WEAPON,
                new EquipmentSlot[]{ EquipmentSlot.MAINHAND }
            )
        );

    public static void register() {
        ENCHANTMENTS.register();
    }

    
    private static ItemStack createVowOfCullingBook() {
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(
            Map.of(VOW_OF_CULLING.get(), 1),
            book
        );
        return book;
    }

}
