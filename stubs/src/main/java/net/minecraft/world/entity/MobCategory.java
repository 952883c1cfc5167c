// Stand-in of Minecraft 1.20.1 (stubs/).
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC }
