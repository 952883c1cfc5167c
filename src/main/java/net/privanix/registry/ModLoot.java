/*
 * Adds extra pools to loot tables through Architectury's MODIFY_LOOT_TABLE event once init() has
 * registered two listeners. One adds a 15% chance of a single JJKP.CURSED_TOKEN to the tables in
 * CullingLootTables.CULLING_TOKEN_LOOT_TABLES. The other adds a 2% chance of a Vow of Culling
 * level 1 book to the tables in CULLING_LOOT_TABLES.
 */
package net.privanix.registry;

import dev.architectury.event.events.common.LootEvent;

import net.privanix.JJKP;
import net.privanix.loot.CullingLootTables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.SetNbtFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class ModLoot {
    /**
     * Builds the book entry from NBT: a "StoredEnchantments" list holding one id-and-level entry
     * for "vow_of_culling_enchantment" at level 1, attached with a set-NBT function, so only the
     * id string links it to the registered enchantment.
     */
    private static LootPoolSingletonContainer.Builder<?> vowOfCullingBook() {
        CompoundTag tag = new CompoundTag();
        ListTag stored = new ListTag();
        stored.add(EnchantmentHelper.m_182443_(JJKP.id("vow_of_culling_enchantment"), 1));
        tag.m_128365_("StoredEnchantments", stored);

        return LootItem.m_79579_(Items.f_42690_)
                .m_79078_(SetNbtFunction.m_81187_(tag));
    }

    public static void init() {

        // CULLING TOKEN MOD
        LootEvent.MODIFY_LOOT_TABLE.register((lootDataManager, id, context, builtin) -> {
            // Returning early leaves every table whose builtin flag is false untouched.
            if (!builtin) return;

            if (CullingLootTables.CULLING_TOKEN_LOOT_TABLES.contains(id)) {
                // The pool rolls once and the chance condition gates it, so about 15 kills or
                // openings in 100 yield one token, independent of the table's own pools.
                context.addPool(
                    LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.15f))
                        .m_79076_(LootItem.m_79579_(JJKP.CURSED_TOKEN.get()))
                        .m_79082_()
                );
            }
        });



        // VOW OF CULLING BOOK
        LootEvent.MODIFY_LOOT_TABLE.register((lootDataManager, id, context, builtin) -> {
            if (!builtin) return;

            // A table listed in both sets gets both pools, each rolled separately.
            if (CullingLootTables.CULLING_LOOT_TABLES.contains(id)) {
                context.addPool(
                    LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.02f))
                        .m_79076_(vowOfCullingBook())
                        .m_79082_()
                );
            }
        });
    }

}
