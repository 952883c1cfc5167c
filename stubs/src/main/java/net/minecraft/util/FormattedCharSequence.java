// Stand-in of Minecraft 1.20.1 (stubs/): one line of text, as Font.split cuts it.
package net.minecraft.util;

public record FormattedCharSequence(String text) {}
