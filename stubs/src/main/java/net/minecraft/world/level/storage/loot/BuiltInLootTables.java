// Stand-in of Minecraft 1.20.1 (stubs/): ids of vanilla chest loot tables.
package net.minecraft.world.level.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * Registers only a part of the game's built-in tables, so all() and the loot manager that loads
 * from it see far fewer ids than the game.
 */
public class BuiltInLootTables {
    /**
     * A LinkedHashSet, so all() yields the ids in declaration order, unlike the game's HashSet,
     * whose order is not fixed.
     */
    private static final Set<ResourceLocation> LOCATIONS = new LinkedHashSet<>();

    public static final ResourceLocation f_78742_ = register("chests/simple_dungeon");
    public static final ResourceLocation END_CITY_TREASURE = register("chests/end_city_treasure");
    public static final ResourceLocation f_78743_ = register("chests/village/village_weaponsmith");
    public static final ResourceLocation f_78744_ = register("chests/village/village_toolsmith");
    public static final ResourceLocation f_78745_ = register("chests/village/village_armorer");
    public static final ResourceLocation f_78746_ = register("chests/village/village_cartographer");
    public static final ResourceLocation f_78747_ = register("chests/village/village_mason");
    public static final ResourceLocation f_78748_ = register("chests/village/village_shepherd");
    public static final ResourceLocation f_78749_ = register("chests/village/village_butcher");
    public static final ResourceLocation f_78750_ = register("chests/village/village_fletcher");
    public static final ResourceLocation f_78751_ = register("chests/village/village_fisher");
    public static final ResourceLocation f_78752_ = register("chests/village/village_tannery");
    public static final ResourceLocation f_78753_ = register("chests/village/village_temple");
    public static final ResourceLocation f_78754_ = register("chests/village/village_desert_house");
    public static final ResourceLocation f_78755_ = register("chests/village/village_plains_house");
    public static final ResourceLocation f_78756_ = register("chests/village/village_taiga_house");
    public static final ResourceLocation f_78757_ = register("chests/village/village_snowy_house");
    public static final ResourceLocation f_78758_ = register("chests/village/village_savanna_house");
    public static final ResourceLocation f_78759_ = register("chests/abandoned_mineshaft");
    public static final ResourceLocation f_78762_ = register("chests/stronghold_crossing");
    public static final ResourceLocation f_78763_ = register("chests/stronghold_corridor");
    public static final ResourceLocation f_78764_ = register("chests/desert_pyramid");
    public static final ResourceLocation f_78686_ = register("chests/jungle_temple");
    public static final ResourceLocation f_230876_ = register("chests/ancient_city");

    private static ResourceLocation register(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        if (!LOCATIONS.add(id)) throw new IllegalArgumentException(id + " is already a registered built-in loot table");
        return id;
    }

    public static Set<ResourceLocation> all() { return Collections.unmodifiableSet(LOCATIONS); }
}
