// Stand-in of Minecraft 1.20.1 (stubs/): passes with the given probability.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceCondition implements LootItemCondition {
    public final float probability;

    private LootItemRandomChanceCondition(float probability) { this.probability = probability; }

    public static LootItemCondition.Builder m_81927_(float probability) { return () -> new LootItemRandomChanceCondition(probability); }
}
