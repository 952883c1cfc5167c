/*
 * Shows the player's Culling Points in one of two tabs: the own tab draws the player's head and
 * point total, and the participants tab lists every participant as a button, highest balance
 * first. Switching tab or scrolling calls rebuildRows, which discards and recreates only the
 * buttons for the visible five-row slice; the heads for those rows are drawn separately in the
 * render pass using the same slice. Clicking another participant opens TransferPointsScreen, and
 * the Leave button opens LeaveConfirmScreen, both with this screen as parent.
 */
package net.privanix.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.privanix.client.screen.widget.PlayerHeadRenderer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Player points GUI.
 *
 * Shows the player's own Culling Points plus a scrollable list of all
 * participants with their point balance. Clicking another participant opens
 * {@link TransferPointsScreen}.
 */
public class KoganePointsScreen extends Screen {

    /**
     * One row of the server's participant list, as decoded by JJKPClient.
     */
    public record Participant(UUID id, String name, int points) {}

    private static final int ROWS_VISIBLE = 5;
    private static final int ROW_HEIGHT = 22;
    private static final int LIST_WIDTH = 240;

    private final int selfPoints;
    private final List<Participant> participants;

    private final List<AbstractWidget> rowWidgets = new ArrayList<>();
    private boolean showingParticipants = false;
    private int scrollIndex = 0;
    private int listTop;
    private int listLeft;

    public KoganePointsScreen(int selfPoints, Map<UUID, Participant> participants) {
        super(Component.m_237115_("jjkp.gui.points.title"));
        this.selfPoints = selfPoints;
        this.participants = new ArrayList<>(participants.values());
        // Sorted by points, highest first; List.sort is stable, so equal totals keep the server's
        // order.
        this.participants.sort((a, b) -> Integer.compare(b.points(), a.points()));
    }

    @Override
    protected void m_7856_() {
        // The list is 240 wide and centred, with its top 60 pixels above the screen's vertical
        // middle; the tabs sit 24 pixels above it and the Leave button 26 pixels below the fifth
        // row.
        int centerX = this.f_96543_ / 2;
        this.listLeft = centerX - LIST_WIDTH / 2;
        this.listTop = this.f_96544_ / 2 - 60;

        // Tab toggle: your stats vs participant list
        Button yourTab = Button
                .m_253074_(Component.m_237115_("jjkp.gui.points.tab.you"),
                        b -> switchTab(false))
                .m_252987_(listLeft, listTop - 24, 120, 20)
                .m_253136_();
        m_142416_(yourTab);

        Button othersTab = Button
                .m_253074_(Component.m_237115_("jjkp.gui.points.tab.participants"),
                        b -> switchTab(true))
                .m_252987_(listLeft + 120, listTop - 24, 120, 20)
                .m_253136_();
        m_142416_(othersTab);

        // Leave button
        m_142416_(Button
                .m_253074_(Component.m_237115_("jjkp.gui.points.leave"),
                        b -> f_96541_.m_91152_(new LeaveConfirmScreen(this)))
                .m_252987_(centerX - 100, listTop + ROW_HEIGHT * ROWS_VISIBLE + 26, 200, 20)
                .m_253136_());

        // The screen starts on the own tab, so this call creates no row buttons until the
        // participants tab is chosen.
        rebuildRows();
    }

    /**
     * The scroll position resets so that a position from one tab never carries into the other.
     */
    private void switchTab(boolean showParticipants) {
        this.showingParticipants = showParticipants;
        this.scrollIndex = 0;
        rebuildRows();
    }

    private void rebuildRows() {
        for (AbstractWidget w : rowWidgets) {
            this.m_169411_(w);
        }
        rowWidgets.clear();

        // On the own tab the rows are only removed, which is how switching away hides the list.
        if (!showingParticipants) return;

        // Same clamp as the admin list but with five rows: 8 participants give max 3.
        int max = Math.max(0, participants.size() - ROWS_VISIBLE);
        scrollIndex = Math.max(0, Math.min(scrollIndex, max));

        int end = Math.min(participants.size(), scrollIndex + ROWS_VISIBLE);
        // Without a local player selfId is null, no row matches it, and every row stays clickable.
        UUID selfId = f_96541_.f_91074_ != null ? f_96541_.f_91074_.m_20148_() : null;
        for (int i = scrollIndex; i < end; i++) {
            Participant p = participants.get(i);
            int y = listTop + (i - scrollIndex) * ROW_HEIGHT;

            boolean isSelf = p.id().equals(selfId);
            // A label reads like "Name (You)  -  12 pts"; the button starts 26 pixels in to leave
            // room for the 16-pixel head drawn at listLeft.
            String label = p.name() + (isSelf ? " (You)" : "") + "  -  " + p.points() + " pts";
            Button row =
                    Button
                            .m_253074_(Component.m_237113_(label), b -> {
                                // The click handler checks isSelf as well as the row being
                                // disabled below, so the own row never opens a transfer.
                                if (!isSelf) {
                                    f_96541_.m_91152_(new TransferPointsScreen(
                                            this, p.id(), p.name()));
                                }
                            })
                            .m_252987_(listLeft + 26, y, LIST_WIDTH - 26, 20)
                            .m_253136_();
            row.f_93623_ = !isSelf; // disable self
            m_142416_(row);
            rowWidgets.add(row);
        }
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The wheel moves the list only on the participants tab; otherwise the event goes to the
        // default handling.
        if (showingParticipants) {
            scrollIndex -= (int) Math.signum(delta);
            rebuildRows();
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(g); // darkens others game behind

        super.m_88315_(g, mouseX, mouseY, partialTicks);

        int centerX = this.f_96543_ / 2;
        // The title sits 42 pixels above the list, above the tab buttons.
        g.m_280653_(this.f_96547_, this.f_96539_, centerX, this.listTop - 42, 0xFFFFFF);

        if (!showingParticipants) {
            // Player head + points
            if (f_96541_.f_91074_ != null) {
                // The 32-pixel head is centred by offsetting half its size from centerX, and the
                // point total is drawn 8 pixels below it at listTop + 50.
                PlayerHeadRenderer.draw(g,
                        f_96541_.f_91074_.m_20148_(), centerX - 16, this.listTop + 10, 32);
            }
            g.m_280653_(this.f_96547_,
                    Component.m_237110_("jjkp.gui.points.yourPoints", selfPoints),
                    centerX, this.listTop + 50, 0xFFD700);
        } else {
            // With no participants the hint moves to the top of the empty list area; otherwise it
            // goes just under the fifth row at listTop + 116.
            if (participants.isEmpty()) {
                g.m_280653_(this.f_96547_,
                        Component.m_237115_("jjkp.gui.points.transferHint"),
                        centerX, this.listTop + 10, 0x808080);
            } else {
                g.m_280653_(this.f_96547_,
                        Component.m_237115_("jjkp.gui.points.transferHint"),
                        centerX, this.listTop + ROW_HEIGHT * ROWS_VISIBLE + 6, 0x808080);

                // Heads column for visible rows
                UUID selfId = f_96541_.f_91074_ != null ? f_96541_.f_91074_.m_20148_() : null;
                // Heads use the same slice and y formula as rebuildRows, shifted 2 pixels down so
                // each 16-pixel head is centred on its 20-pixel button.
                int end = Math.min(participants.size(), scrollIndex + ROWS_VISIBLE);
                for (int i = scrollIndex; i < end; i++) {
                    Participant p = participants.get(i);
                    int y = this.listTop + (i - scrollIndex) * ROW_HEIGHT;
                    PlayerHeadRenderer.draw(g, p.id(), listLeft, y + 2, 16);
                }
            }
        }
    }

    @Override
    public boolean m_7043_() { return false; }
}
