// Stand-in of Minecraft 1.20.1 (stubs/): a tag that can stand in a list or compound; getId is its NBT type.
package net.minecraft.nbt;

public interface Tag {
    byte getId();
}
