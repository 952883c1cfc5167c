// Stand-in of Minecraft 1.20.1 (stubs/): named values; numbers, strings and UUIDs are kept as Java values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    @Override public byte getId() { return 10; }

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value) instanceof Tag old ? old : null; }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void putShort(String key, short value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    /** Any number reads as an int; a missing key or another type reads as 0. */
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }

    public UUID m_128342_(String key) {
        if (tags.get(key) instanceof UUID id) return id;
        throw new IllegalArgumentException("Expected UUID-Tag to be of type int array under " + key);
    }

    /** An empty list for a missing key, a tag that is no list, or a list of another element type. */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type)) return list;
        return new ListTag();
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
