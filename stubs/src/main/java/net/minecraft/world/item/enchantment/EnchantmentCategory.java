// Stand-in of Minecraft 1.20.1 (stubs/).
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory { ARMOR, WEAPON, DIGGER, BOW }
