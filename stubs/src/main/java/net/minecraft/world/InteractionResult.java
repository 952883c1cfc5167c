// Stand-in of Minecraft 1.20.1 (stubs/).
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS, FAIL }
