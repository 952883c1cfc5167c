/*
 * Lets the player choose a whole number of points to send to the player identified by targetId.
 * Send parses the text box, and only for a positive integer does it call JJKPClient.sendTransfer
 * and return to parent. Invalid input leaves the screen open without any message, and cancel
 * returns to parent without sending.
 */
package net.privanix.client.screen;

import java.util.UUID;

import net.privanix.client.JJKPClient;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TransferPointsScreen extends Screen {

    private final Screen parent;
    private final UUID targetId;
    private final String targetName;
    private EditBox amountBox;

    public TransferPointsScreen(Screen parent, UUID targetId, String targetName) {
        super(Component.m_237110_("jjkp.gui.transfer.title", targetName));
        this.parent = parent;
        this.targetId = targetId;
        this.targetName = targetName;
    }

    @Override
    protected void m_7856_() {
        int cx = this.f_96543_ / 2;
        int cy = this.f_96544_ / 2;

        this.amountBox = new EditBox(this.f_96547_, cx - 60, cy - 10, 120, 20,
                Component.m_237113_("Amount"));
        // The limit of 9 characters keeps typed digits within int range, so 999999999 still
        // parses.
        this.amountBox.m_94199_(9);
        // Starts at 1, the smallest amount trySend accepts.
        this.amountBox.m_94144_("1");
        this.m_142416_(this.amountBox);
        this.m_264313_(this.amountBox);

        this.m_142416_(Button.m_253074_(
                Component.m_237115_("jjkp.gui.transfer.send"), b -> this.trySend())
                .m_252987_(cx - 105, cy + 20, 100, 20).m_253136_());

        this.m_142416_(Button.m_253074_(
                Component.m_237115_("jjkp.gui.transfer.cancel"), b ->
                        this.f_96541_.m_91152_(parent))
                .m_252987_(cx + 5, cy + 20, 100, 20).m_253136_());
    }

    private void trySend() {
        int amount;
        try {
            // Trimming lets " 5 " parse as 5. Text that is not a number, an empty box or a lone
            // sign throws here, and the click is silently ignored.
            amount = Integer.parseInt(this.amountBox.m_94155_().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // Values such as 0 or -3 parse successfully but are dropped here, so nothing is sent.
        if (amount <= 0) return;

        JJKPClient.sendTransfer(this.targetId, amount);
        // Returns to parent right after sending, without waiting for any reply.
        this.f_96541_.m_91152_(parent);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);

        g.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 2 - 40, 0xFFFFFF);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
