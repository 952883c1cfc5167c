// Stand-in of Minecraft 1.20.1 (stubs/): one SavedData instance per name; the world's data files are a map in memory.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> files;

    public DimensionDataStorage(Map<String, CompoundTag> files) { this.files = files; }

    /** Loads the named data from its file through loader, or makes it new through factory, once. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> files.containsKey(key) ? loader.apply(files.get(key)) : factory.get());
    }

    /** Writes every dirty SavedData to its file. */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                files.put(name, data.m_7176_(new CompoundTag()));
                data.setDirty(false);
            }
        });
    }
}
