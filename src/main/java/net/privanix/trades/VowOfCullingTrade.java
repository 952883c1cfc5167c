/*
 * Villager trade that builds a new Vow of Culling level 1 book each time an offer is generated and
 * sells it for emeraldCost of Items.f_42616_, usable maxUses times; ModVillagerTrades passes 50
 * and 2.
 */
package net.privanix.trades;

import net.privanix.registry.ModEnchantments;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.trading.MerchantOffer;

public class VowOfCullingTrade implements VillagerTrades.ItemListing {

    private final int emeraldCost;
    private final int maxUses;

    public VowOfCullingTrade(int emeraldCost, int maxUses) {
        this.emeraldCost = emeraldCost;
        this.maxUses = maxUses;
    }

    @Override
    public MerchantOffer m_213663_(Entity trader, RandomSource random) {
        ItemStack book = EnchantedBookItem.m_41161_(
            new EnchantmentInstance(
                ModEnchantments.VOW_OF_CULLING.get(),
                1
            )
        );

        // After the two stacks come the use limit, 30 experience given to the villager per trade,
        // and a 0.05 price multiplier.
        return new MerchantOffer(
            new ItemStack(Items.f_42616_, this.emeraldCost),
            book,
            this.maxUses,
            30,
            0.05f
        );
    }
}
