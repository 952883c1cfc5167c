// Stand-in of Minecraft 1.20.1 (stubs/): a list of tags of one type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> tags = new ArrayList<>();
    private byte type;

    @Override public byte getId() { return 9; }
    public byte getElementType() { return type; }

    /** Refuses a tag of another type than the ones already in the list, as the game does. */
    @Override
    public boolean add(Tag tag) {
        if (type != 0 && tag.getId() != type) return false;
        type = tag.getId();
        return tags.add(tag);
    }

    @Override public Tag get(int index) { return tags.get(index); }
    @Override public int size() { return tags.size(); }

    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < tags.size() && tags.get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }
}
