// Stand-in of Minecraft 1.20.1 (stubs/): a loot entry for one item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItem extends LootPoolSingletonContainer {
    public final Item item;

    private LootItem(Item item, List<LootItemFunction> functions) {
        super(functions);
        this.item = item;
    }

    public static LootPoolSingletonContainer.Builder<?> m_79579_(Item item) {
        return new Builder<>(functions -> new LootItem(item, functions));
    }
}
