// Stand-in of Minecraft 1.20.1 (stubs/): a loot entry that gives one item, with the functions applied to it.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer {
    public final List<LootItemFunction> functions;

    protected LootPoolSingletonContainer(List<LootItemFunction> functions) { this.functions = List.copyOf(functions); }

    /**
     * Keeps only functions, unlike the game's builder, which also takes weight, quality and
     * conditions.
     */
    public static class Builder<T> {
        private final Function<List<LootItemFunction>, LootPoolSingletonContainer> constructor;
        private final List<LootItemFunction> functions = new ArrayList<>();

        Builder(Function<List<LootItemFunction>, LootPoolSingletonContainer> constructor) { this.constructor = constructor; }

        public Builder<T> m_79078_(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
        public LootPoolSingletonContainer build() { return constructor.apply(functions); }
    }
}
