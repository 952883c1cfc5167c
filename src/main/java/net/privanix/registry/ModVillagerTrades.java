/*
 * Appends one VowOfCullingTrade (cost 50, 2 uses) to the level 5 trade array of
 * VillagerProfession.f_35594_ in the shared VillagerTrades.f_35627_ map, then stores the longer
 * array back.
 */
package net.privanix.registry;

import java.util.Arrays;

import net.privanix.trades.VowOfCullingTrade;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;

public class ModVillagerTrades {
    public static void register() {

        // grab existing trades
        VillagerTrades.ItemListing[] oldTrades = 
            VillagerTrades.f_35627_
                .get(VillagerProfession.f_35594_)
                .get(5); // level 5 trades

        // Arrays.copyOf leaves the new last slot null until it is filled below; each call to
        // register() appends another copy.
        VillagerTrades.ItemListing[] newTrades = Arrays.copyOf(
            oldTrades,
            oldTrades.length + 1
        );

        // adds new trade
        newTrades[newTrades.length - 1] = new VowOfCullingTrade(
            50,
            2
        );

        // replace old trades
        VillagerTrades.f_35627_
            .get(VillagerProfession.f_35594_)
            .put(5, newTrades);
    }
}
