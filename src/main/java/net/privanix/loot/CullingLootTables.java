/*
 * Declares two immutable sets of loot table ids for membership checks, and nothing in this class
 * reads them. The first names five village house chest tables explicitly and adds six built-in
 * table constants. The second lists only built-in constants. Four constants appear in both sets,
 * so being in one set says nothing about the other.
 */
package net.privanix.loot;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class CullingLootTables {

    /**
     * Set.of throws on a duplicate or null element, so an id listed twice here fails when the
     * class initializes instead of being merged.
     */
    public static final Set<ResourceLocation> CULLING_LOOT_TABLES = Set.of(
        new ResourceLocation("minecraft", "chests/village/village_plains_house"),
        new ResourceLocation("minecraft", "chests/village/village_desert_house"),
        new ResourceLocation("minecraft", "chests/village/village_savanna_house"),
        new ResourceLocation("minecraft", "chests/village/village_snowy_house"),
        new ResourceLocation("minecraft", "chests/village/village_taiga_house"),
        BuiltInLootTables.f_78742_,
        BuiltInLootTables.f_78759_,
        BuiltInLootTables.f_78764_,
        BuiltInLootTables.f_78686_,
        BuiltInLootTables.f_78763_,
        BuiltInLootTables.f_230876_
    );

    /**
     * Shares the constants f_78759_, f_78742_, f_78764_ and f_78686_ with the set above.
     */
    public static final Set<ResourceLocation> CULLING_TOKEN_LOOT_TABLES = Set.of(
        BuiltInLootTables.f_78759_,
        BuiltInLootTables.f_78742_,
        BuiltInLootTables.f_78764_,
        BuiltInLootTables.f_78686_,
        BuiltInLootTables.f_78762_,
        BuiltInLootTables.f_78745_,
        BuiltInLootTables.f_78749_,
        BuiltInLootTables.f_78746_,
        BuiltInLootTables.f_78754_,
        BuiltInLootTables.f_78751_,
        BuiltInLootTables.f_78750_,
        BuiltInLootTables.f_78747_,
        BuiltInLootTables.f_78755_,
        BuiltInLootTables.f_78758_,
        BuiltInLootTables.f_78748_,
        BuiltInLootTables.f_78757_,
        BuiltInLootTables.f_78756_,
        BuiltInLootTables.f_78752_,
        BuiltInLootTables.f_78753_,
        BuiltInLootTables.f_78744_,
        BuiltInLootTables.f_78743_
    );
}
