// Stand-in of Minecraft 1.20.1 (stubs/): the server's loot tables, loaded when the server starts.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashMap;
import java.util.Map;

import dev.architectury.event.events.common.LootEvent;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

    /**
     * Loads each built-in table. Forge posts LootTableLoadEvent for each table no data pack overrides, which
     * Architectury hands on as MODIFY_LOOT_TABLE with builtin = true; addPool adds to that table.
     */
    public LootDataManager() {
        for (ResourceLocation id : BuiltInLootTables.all()) {
            LootTable table = new LootTable();
            LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(this, id, table.pools::add, true);
            tables.put(id, table);
        }
    }

    public LootTable getLootTable(ResourceLocation id) { return tables.getOrDefault(id, new LootTable()); }
}
