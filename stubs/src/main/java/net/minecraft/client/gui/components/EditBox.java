// Stand-in of Minecraft 1.20.1 (stubs/): a one-line text box; each change of its value goes to the responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Component hint;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_257771_(Component hint) { this.hint = hint; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    public String m_94155_() { return value; }

    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) responder.accept(value);
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) m_94144_(value);
    }

    /** Typing appends an allowed character at the end while the box is focused and not full. */
    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!isFocused() || codePoint < ' ' || codePoint == 127 || codePoint == '\u00a7') return false;
        // There is no cursor or selection here, so a character always goes on the end, where the
        // game inserts it at the cursor and replaces any selected text.
        if (value.length() < maxLength) m_94144_(value + codePoint);
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (value.isEmpty() && !isFocused() && hint != null) graphics.m_280430_(font, hint, getX() + 4, getY() + 6, 0x707070);
        else graphics.m_280056_(font, value, getX() + 4, getY() + 6, 0xE0E0E0, true);
    }
}
