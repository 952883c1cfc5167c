/*
 * Asks the player to confirm leaving. The yes button calls JJKPClient.sendLeave and then closes
 * this screen, while the no button switches back to the screen passed in as parent. Rendering
 * draws the title in red and a subtitle wrapped to 220 pixels beneath it.
 */
package net.privanix.client.screen;

import java.util.List;

import net.privanix.client.JJKPClient;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class LeaveConfirmScreen extends Screen {

    private final Screen parent;

    public LeaveConfirmScreen(Screen parent) {
        super(Component.m_237115_("jjkp.gui.leave.confirm.title"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Both 100-wide buttons sit on the row at cy + 20. Yes spans cx - 105 to cx - 5 and no
        // spans cx + 5 to cx + 105, which leaves a 10-pixel gap at the centre.
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;

        // YES button — calls sendLeave()
        this.m_142416_(Button.m_253074_(
                Component.m_237115_("jjkp.gui.leave.confirm.yes"), btn -> {
                    // The request is sent before the screen closes, and this path does not return
                    // to parent.
                    JJKPClient.sendLeave();
                    this.m_7379_();
                })
                .m_252987_(cx - 105, cy + 20, 100, 20).m_253136_());

        // NO button — goes back to the parent screen
        this.m_142416_(Button.m_253074_(
                Component.m_237115_("jjkp.gui.leave.confirm.no"), btn ->
                        this.f_96541_.m_91152_(parent))
                .m_252987_(cx + 5, cy + 20, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);

        g.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 2 - 40, 0xFF5555);

        // Wrap lines to avoid text going off screen
        List<FormattedCharSequence> lines = this.f_96547_.m_92923_(
                Component.m_237115_("jjkp.gui.leave.confirm.subtitle"), 220);
        // Lines start 20 pixels above centre and each advances by the font line height plus one,
        // so a long subtitle grows downward toward the buttons.
        int y = this.f_96544_ / 2 - 20;
        for (FormattedCharSequence line : lines) {
            g.m_280364_(this.f_96547_, line, this.f_96543_ / 2, y, 0xA0A0A0);
            y += this.f_96547_.f_92710_ + 1;
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
