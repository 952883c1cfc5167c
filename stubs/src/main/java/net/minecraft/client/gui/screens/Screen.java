// Stand-in of Minecraft 1.20.1 (stubs/): a screen with its widgets, focus, rendering and input.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) { this.f_96539_ = title; }

    public List<AbstractWidget> children() { return List.copyOf(children); }

    /** Called by the game when the screen opens or the window is resized: clears the widgets and runs init. */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.font;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        setFocused(null);
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    protected void m_169411_(AbstractWidget widget) {
        children.remove(widget);
        if (focused == widget) setFocused(null);
    }

    protected void m_264313_(AbstractWidget widget) { setFocused(widget); }

    private void setFocused(AbstractWidget widget) {
        if (focused != null) focused.setFocused(false);
        focused = widget;
        if (widget != null) widget.setFocused(true);
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : children) widget.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws nothing, where the game darkens or fills the area behind the screen.
     */
    public void m_280273_(GuiGraphics graphics) {}

    public boolean m_7043_() { return true; }

    public void m_7379_() { f_96541_.m_91152_(null); }

    /** The first widget that takes the click is pressed and focused. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : children()) {
            if (widget.m_6375_(mouseX, mouseY, button)) {
                // Focus goes only to a widget that is still on the screen after its click, where
                // the game focuses the clicked child either way.
                if (children.contains(widget)) setFocused(widget);
                return true;
            }
        }
        return false;
    }

    public boolean m_5534_(char codePoint, int modifiers) { return focused != null && focused.m_5534_(codePoint, modifiers); }

    /**
     * Always false, where the game passes a scroll on to the widget under the mouse.
     */
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
}
