// Stand-in of Minecraft 1.20.1 (stubs/): always the same number.
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }
}
