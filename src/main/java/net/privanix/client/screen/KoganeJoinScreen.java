/*
 * Shows a yes/no prompt for joining the game: the title and subtitle are centred just above the
 * middle of the screen, and each button sends its choice to the server through JJKPClient and then
 * closes the screen.
 */
package net.privanix.client.screen;

import net.privanix.client.JJKPClient;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Client-side join prompt screen.
 */
public class KoganeJoinScreen extends Screen {

    public KoganeJoinScreen() {
        super(Component.m_237115_("jjkp.gui.join.title"));
    }

    @Override
    protected void m_7856_() {
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;

        // The two 100-wide buttons sit on either side of the centre with a 10-pixel gap: YES spans
        // cx-105 to cx-5, and NO spans cx+5 to cx+105.
        m_142416_(Button.m_253074_(Component.m_237115_("jjkp.gui.join.yes"), b -> {
            JJKPClient.sendJoin();
            this.m_7379_();
        }).m_252987_(cx - 105, cy + 10, 100, 20).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237115_("jjkp.gui.join.no"), b -> {
            JJKPClient.sendDecline();
            this.m_7379_();
        }).m_252987_(cx + 5, cy + 10, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(g); // darkens other game behind

        super.m_88315_(g, mouseX, mouseY, partialTicks);
        g.m_280653_(this.f_96547_, this.f_96539_,
                this.f_96543_ / 2, this.f_96544_ / 2 - 30, 0xFFFFFF);
        g.m_280653_(this.f_96547_,
                Component.m_237115_("jjkp.gui.join.subtitle"),
                this.f_96543_ / 2, this.f_96544_ / 2 - 15, 0xA0A0A0);
    }

    @Override
    public boolean m_7043_() { return false; }
}
