// Stand-in of Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    interface Builder {
        LootItemCondition build();
    }
}
