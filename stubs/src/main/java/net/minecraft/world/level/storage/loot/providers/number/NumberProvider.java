// Stand-in of Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {}
