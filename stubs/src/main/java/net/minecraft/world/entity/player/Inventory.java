// Stand-in of Minecraft 1.20.1 (stubs/): 36 main slots (slot 0 is the selected hotbar slot) and the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = Arrays.asList(filled(36));
    public final List<ItemStack> offhand = Arrays.asList(filled(1));
    public int selected;

    private static ItemStack[] filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
        return stacks;
    }
}
