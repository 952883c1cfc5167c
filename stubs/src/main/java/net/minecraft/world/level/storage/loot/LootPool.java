// Stand-in of Minecraft 1.20.1 (stubs/): a loot pool keeps its rolls, conditions and entries as built.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public final NumberProvider rolls;
    public final List<LootItemCondition> conditions;
    public final List<LootPoolSingletonContainer> entries;

    private LootPool(Builder builder) {
        this.rolls = builder.rolls;
        this.conditions = List.copyOf(builder.conditions);
        this.entries = List.copyOf(builder.entries);
    }

    public static Builder m_79043_() { return new Builder(); }

    /**
     * Has no bonus rolls or pool functions; the game's builder also takes these, with bonus rolls
     * 0 by default.
     */
    public static class Builder {
        private NumberProvider rolls;
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootPoolSingletonContainer> entries = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }
        public Builder m_79076_(LootPoolSingletonContainer.Builder<?> entry) { entries.add(entry.build()); return this; }

        public LootPool m_79082_() {
            if (rolls == null) throw new NullPointerException("Rolls not set");
            return new LootPool(this);
        }
    }
}
