/*
 * Checks what loading the mod puts in place. This covers the two items' stack size, fire
 * resistance and rarity, their registry ids, the creative tab and its contents, the enchantment,
 * the multiplier game rule's default, the command root, and the number of network channels on each
 * side. It then walks every built-in loot table to confirm which ones gained the token or book
 * pool, and reads the level-5 trades for the added book offer.
 */
package net.privanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import dev.architectury.networking.NetworkManager;

import net.privanix.loot.CullingLootTables;
import net.privanix.registry.ModEnchantments;
import net.privanix.rule.JJKPGameRules;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetNbtFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

class LoadTest extends TestGame {
    @BeforeEach
    void startGame() throws Exception { start(); }

    @Test
    void loadRegistersItemsTabEnchantmentRuleCommandAndChannels() {
        // Kogane and cursed token must share the same item properties.
        for (Item item : List.of(JJKP.KOGANE.get(), JJKP.CURSED_TOKEN.get())) {
            assertEquals(1, item.getMaxStackSize());
            assertTrue(item.isFireResistant());
            assertEquals(Rarity.EPIC, item.getRarity(null));
        }
        assertEquals(JJKP.KOGANE.get(), BuiltInRegistries.ITEM.get(JJKP.id("culling_games_kogane")));
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(JJKP.id("jjkp_tab"));
        assertEquals("Culling Game", tab.getDisplayName().getString());
        assertTrue(tab.m_40787_().m_150930_(JJKP.KOGANE.get()));
        // The tab lists exactly these two items, Kogane first.
        assertEquals(List.of(JJKP.KOGANE.get(), JJKP.CURSED_TOKEN.get()), tab.getDisplayItems().stream().map(s -> s.m_41720_()).toList());
        assertEquals(3, BuiltInRegistries.ENCHANTMENT.get(JJKP.id("vow_of_culling_enchantment")).m_6586_());
        // The multiplier rule starts at 2, the divisor RewardTest relies on for steals.
        assertEquals(2, level().m_46469_().m_46215_(JJKPGameRules.CULLING_GAMES_MULTIPLIER));
        assertEquals("cullingcraft", server.getCommands().getDispatcher().getRoot().getArguments().get(0).getLiteral());
        // Five client-to-server and three server-to-client channels are expected.
        assertEquals(5, NetworkManager.getChannels(NetworkManager.Side.C2S).size());
        assertEquals(3, NetworkManager.getChannels(NetworkManager.Side.S2C).size());
    }

    @Test
    void lootTablesGainTheTokenAndBookPools() {
        // Expected tag of a book holding the vow at level 1, compared with the tag the loot
        // function sets.
        var bookTag = EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.VOW_OF_CULLING.get(), 1)).m_41783_();
        for (var id : BuiltInLootTables.all()) {
            List<LootPool> pools = server.getLootData().getLootTable(id).pools;
            boolean token = CullingLootTables.CULLING_TOKEN_LOOT_TABLES.contains(id);
            boolean book = CullingLootTables.CULLING_LOOT_TABLES.contains(id);
            // A table gets one pool per list it appears in, so tables in neither list must have no
            // pools; the id names the failing table.
            assertEquals((token ? 1 : 0) + (book ? 1 : 0), pools.size(), id.toString());
            if (token) {
                // The token pool comes first and the book pool last, which still holds when a
                // table is in both lists and has two pools.
                LootPool pool = pools.get(0);
                assertEquals(new ConstantValue(1f), pool.rolls);
                // One roll gated by a 15% chance, against 2% for the book pool below.
                assertEquals(0.15f, ((LootItemRandomChanceCondition) pool.conditions.get(0)).probability);
                assertEquals(JJKP.CURSED_TOKEN.get(), ((LootItem) pool.entries.get(0)).item);
            }
            if (book) {
                LootPool pool = pools.get(pools.size() - 1);
                assertEquals(new ConstantValue(1f), pool.rolls);
                assertEquals(0.02f, ((LootItemRandomChanceCondition) pool.conditions.get(0)).probability);
                LootItem entry = (LootItem) pool.entries.get(0);
                assertEquals(Items.f_42690_, entry.item);
                assertEquals(bookTag, ((SetNbtFunction) entry.functions.get(0)).tag);
            }
        }
        // END_CITY_TREASURE is checked explicitly to have no pools at all.
        assertTrue(server.getLootData().getLootTable(BuiltInLootTables.END_CITY_TREASURE).pools.isEmpty());
    }

    @Test
    void librarianSellsTheBookAtLevelFiveAfterHisOldTrades() {
        VillagerTrades.ItemListing[] trades = VillagerTrades.f_35627_.get(VillagerProfession.f_35594_).get(5);
        // The mod's offer comes after the single existing listing of that level, giving two.
        assertEquals(2, trades.length);
        assertTrue(trades[0].m_213663_(null, level().f_46441_).m_45368_().m_150930_(Items.NAME_TAG));
        MerchantOffer offer = trades[1].m_213663_(null, level().f_46441_);
        assertTrue(offer.m_45352_().m_150930_(Items.f_42616_));
        // The offer's m_45352_ stack is 50 of f_42616_, and its m_45368_ stack stores the vow at
        // level 1.
        assertEquals(50, offer.m_45352_().m_41613_());
        var stored = offer.m_45368_().m_41783_().m_128437_("StoredEnchantments", 10).m_128728_(0);
        assertEquals("jjkp:vow_of_culling_enchantment", stored.m_128461_("id"));
        assertEquals(1, stored.m_128451_("lvl"));
        // The remaining offer values expected are 2, 30 and 0.05.
        assertEquals(2, offer.m_45373_());
        assertEquals(30, offer.m_45379_());
        assertEquals(0.05f, offer.m_45378_());
    }
}
