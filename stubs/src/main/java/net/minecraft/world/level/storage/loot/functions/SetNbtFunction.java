// Stand-in of Minecraft 1.20.1 (stubs/): a loot function that gives the item this tag.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.nbt.CompoundTag;

public class SetNbtFunction implements LootItemFunction {
    public final CompoundTag tag;

    private SetNbtFunction(CompoundTag tag) { this.tag = tag; }

    public static LootItemFunction.Builder m_81187_(CompoundTag tag) { return () -> new SetNbtFunction(tag); }
}
