// Stand-in of Minecraft 1.20.1 (stubs/): trades by profession and level; only the librarian's level 5 trade is kept here.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    /**
     * Map.of makes this map immutable, unlike the game's, so adding a profession throws.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> f_35627_ = Map.of(
            VillagerProfession.f_35594_, new Int2ObjectOpenHashMap<>(Map.of(5, new ItemListing[]{
                    (trader, random) -> new MerchantOffer(new ItemStack(Items.f_42616_, 20), new ItemStack(Items.NAME_TAG), 12, 30, 0.05f)
            })));

    public interface ItemListing {
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}
