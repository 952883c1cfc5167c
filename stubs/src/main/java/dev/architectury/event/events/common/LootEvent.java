// Stand-in of Architectury API 9 (stubs/): every listener may add pools to each loot table as it loads.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootPool;

public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = EventFactory.of(listeners -> (lootDataManager, id, context, builtin) ->
            listeners.forEach(listener -> listener.modifyLootTable(lootDataManager, id, context, builtin)));

    @FunctionalInterface
    interface ModifyLootTable {
        void modifyLootTable(LootDataManager lootDataManager, ResourceLocation id, LootTableModificationContext context, boolean builtin);
    }

    interface LootTableModificationContext {
        void addPool(LootPool pool);
    }
}
