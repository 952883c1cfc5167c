// Stand-in of Minecraft 1.20.1 (stubs/): draws no pixels; it keeps each text drawn, so a test or a try can read a screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    public final List<String> texts = new ArrayList<>();

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        if (text == null) return 0;
        texts.add(text);
        return x + font.width(text);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280056_(font, text.getString(), x, y, color, true); }

    public void m_280137_(Font font, String text, int x, int y, int color) { m_280056_(font, text, x - font.width(text) / 2, y, color, true); }
    public void m_280653_(Font font, Component text, int x, int y, int color) { m_280137_(font, text.getString(), x, y, color); }
    public void m_280364_(Font font, FormattedCharSequence text, int x, int y, int color) { m_280137_(font, text.text(), x, y, color); }
}
