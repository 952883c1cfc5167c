// Stand-in of Minecraft 1.20.1 (stubs/): an item kind, with the properties the mod sets and the use hook.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    private final int maxStackSize;
    private final boolean fireResistant;
    private final Rarity rarity;
    /** The creative tab given through arch$tab (Architectury's injected Item.Properties method). */
    final Supplier<CreativeModeTab> tab;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.fireResistant = properties.fireResistant;
        this.rarity = properties.rarity;
        this.tab = properties.tab;
    }

    public int getMaxStackSize() { return maxStackSize; }
    public boolean isFireResistant() { return fireResistant; }
    public Rarity getRarity(ItemStack stack) { return rarity; }

    /** Called by the game when a player uses the item in hand. Vanilla items pass. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public static class Properties {
        private int maxStackSize = 64;
        private boolean fireResistant;
        private Rarity rarity = Rarity.COMMON;
        private Supplier<CreativeModeTab> tab;

        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41486_() { this.fireResistant = true; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties arch$tab(Supplier<CreativeModeTab> tab) { this.tab = tab; return this; }
    }
}
