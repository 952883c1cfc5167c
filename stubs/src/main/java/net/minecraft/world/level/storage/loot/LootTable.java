// Stand-in of Minecraft 1.20.1 (stubs/): a loot table's pools (the stand-in's vanilla tables hold none of their own).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();
}
