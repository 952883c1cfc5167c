// Stand-in of Minecraft 1.20.1 (stubs/): a font whose glyphs are all GLYPH_WIDTH pixels wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int GLYPH_WIDTH = 6;
    public final int f_92710_ = 9;

    public int width(String text) { return text.length() * GLYPH_WIDTH; }

    /** The longest start of text that fits in maxWidth. */
    public String m_92834_(String text, int maxWidth) { return text.substring(0, Math.min(text.length(), Math.max(0, maxWidth / GLYPH_WIDTH))); }

    /** Wraps the text at spaces into lines no wider than maxWidth (a longer word stands alone). */
    public List<FormattedCharSequence> m_92923_(Component text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            if (line.length() > 0 && width(line + " " + word) > maxWidth) {
                lines.add(new FormattedCharSequence(line.toString()));
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(new FormattedCharSequence(line.toString()));
        return lines;
    }
}
