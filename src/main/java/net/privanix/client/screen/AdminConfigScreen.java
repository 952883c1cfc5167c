/*
 * Lets an admin edit the points given for killing each entity type, then sends the result to the
 * server. The constructor copies the server's entries into workingConfig and builds a sorted list
 * of every registered entity id; the layout method places a search box, the default min/max boxes,
 * a six-row list area and a Save button. Each edit goes straight into workingConfig through
 * updateEntry, and rebuildRows recreates only the widgets for the visible slice of filteredIds
 * whenever the search text or scroll position changes, so typed values survive scrolling. Save
 * passes the defaults and workingConfig to JJKPClient.sendAdminSave and closes the screen.
 */
package net.privanix.client.screen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.privanix.client.JJKPClient;
import net.privanix.data.EntityPointsEntry;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Culling Points admin config screen.
 *
 * Two sections:
 *  - Default Hostile Min/Max row at the top.
 *  - A searchable, scrollable list of all entity types with per-entity Min, Max and On/Off editable.
 *
 * Save sends all data back via SAVE_ADMIN_CONFIG.
 */
public class AdminConfigScreen extends Screen {

    /**
     * ROWS_VISIBLE and ROW_HEIGHT fix the list area at 6 × 22 = 132 pixels; the Save button is
     * placed 14 pixels below it.
     */
    private static final int ROWS_VISIBLE = 6;
    private static final int ROW_HEIGHT = 22;
    private static final int SIDE_MARGIN = 20;
    private static final int MAX_PANEL_WIDTH = 700;

    /** Responsive panel width computed at init from {@link #f_96543_}. */
    private int panelWidth;

    /**
     * Copy of the server map, so edits stay local until Save; its keys are only the entities the
     * server sent or the admin has edited.
     */
    private final Map<ResourceLocation, EntityPointsEntry> workingConfig;
    /**
     * Every registered entity id sorted by its string form; filteredIds is either this same list
     * or a filtered copy of it.
     */
    private final List<ResourceLocation> allEntityIds;
    private List<ResourceLocation> filteredIds;

    private int defaultHostileMin;
    private int defaultHostileMax;

    private EditBox searchBox;
    private EditBox defaultMinBox;
    private EditBox defaultMaxBox;

    private final List<AbstractWidget> rowWidgets = new ArrayList<>();

    private int listTop;
    private int listLeft;

    /**
     * Index in filteredIds of the first visible row, clamped by rebuildRows to the range 0 to size
     * - 6.
     */
    private int scrollIndex = 0;

    public AdminConfigScreen(int defaultHostileMin, int defaultHostileMax,
                             Map<ResourceLocation, EntityPointsEntry> serverConfig) {
        super(Component.m_237115_("jjkp.gui.admin.title"));
        this.defaultHostileMin = defaultHostileMin;
        this.defaultHostileMax = defaultHostileMax;
        this.workingConfig = new LinkedHashMap<>(serverConfig);

        List<ResourceLocation> ids = new ArrayList<>(BuiltInRegistries.f_256780_.m_6566_());
        ids.sort((a, b) -> a.toString().compareTo(b.toString()));
        this.allEntityIds = ids;
        this.filteredIds = ids;
    }

    /**
     * panelWidth is capped at 700 and otherwise leaves 20 pixels on each side: a 480-wide screen
     * gives 440 with listLeft 20, and a 1000-wide one gives 700 with listLeft 150.
     */
    @Override
    protected void m_7856_() {
        // Responsive panelWidth based on screen width
        this.panelWidth = Math.min(MAX_PANEL_WIDTH, f_96543_ - SIDE_MARGIN * 2);
        int centerX = f_96543_ / 2;
        this.listLeft = (f_96543_ - panelWidth) / 2;

        // The search box sits at y 30, the defaults row 26 lower at 56, and the list starts
        // another 26 lower at 82, so Save lands at 82 + 132 + 14 = 228.
        int top = 30;

        // Search box
        this.searchBox = new EditBox(this.f_96547_, this.listLeft, top, panelWidth, 18,
                Component.m_237115_("jjkp.gui.admin.search"));
        searchBox.m_257771_(Component.m_237115_("jjkp.gui.admin.search"));
        searchBox.m_94151_(this::onSearchChanged);
        m_142416_(searchBox);

        // Default hostile min/max row
        int defaultRowY = top + 26;
        // The two default boxes are right-aligned in the panel, each 34 wide with 4 pixels between
        // them.
        this.defaultMinBox = new EditBox(this.f_96547_,
                this.listLeft + panelWidth - 76, defaultRowY, 34, 18,
                Component.m_237113_("Min"));
        defaultMinBox.m_94144_(Integer.toString(defaultHostileMin));
        // parseOr keeps the previous default when the text is empty or not a number, so clearing
        // the box does not reset the value to zero.
        defaultMinBox.m_94151_(t -> this.defaultHostileMin = parseOr(t, this.defaultHostileMin));
        m_142416_(defaultMinBox);

        this.defaultMaxBox = new EditBox(this.f_96547_,
                this.listLeft + panelWidth - 38, defaultRowY, 34, 18,
                Component.m_237113_("Max"));
        defaultMaxBox.m_94144_(Integer.toString(defaultHostileMax));
        defaultMaxBox.m_94151_(t -> this.defaultHostileMax = parseOr(t, this.defaultHostileMax));
        m_142416_(defaultMaxBox);

        // List area below
        this.listTop = defaultRowY + 26;

        // Save button
        Button save = Button.m_253074_(Component.m_237115_("jjkp.gui.admin.save"),
                b -> {
                    // Entities whose rows were never edited and that the server did not send are
                    // not included, because only workingConfig is sent.
                    JJKPClient.sendAdminSave(defaultHostileMin, defaultHostileMax, workingConfig);
                    m_7379_();
                }).m_252987_(centerX - 50, listTop + ROW_HEIGHT * ROWS_VISIBLE + 14, 100, 20).m_253136_();
        m_142416_(save);

        // Rows are built last because they use listTop and panelWidth computed above.
        rebuildRows();
    }

    /** Filter the entity list by the search text. */
    private void onSearchChanged(String text) {
        // Only the search text is lowercased; ids are matched on their full namespace:path string,
        // so "zombie" matches both minecraft:zombie and minecraft:zombie_villager.
        String needle = text.trim().toLowerCase();
        if (needle.isEmpty()) {
            this.filteredIds = allEntityIds;
        } else {
            this.filteredIds = allEntityIds.stream()
                    .filter(id -> id.toString().contains(needle))
                    .toList();
        }
        // Scrolling resets to the top because the old index may lie past the end of the shorter
        // list.
        this.scrollIndex = 0;
        rebuildRows();
    }

    /** Build the row widgets for the currently visible slice. */
    private void rebuildRows() {
        // Old row widgets are removed from the screen before new ones are added; otherwise stale
        // boxes would remain over the new slice.
        for (AbstractWidget w : rowWidgets) {
            this.m_169411_(w);
        }
        rowWidgets.clear();

        // Clamp example: with 10 matches max is 4, so an index of 7 becomes 4; with 3 matches max
        // is 0 and the index becomes 0.
        int max = Math.max(0, filteredIds.size() - ROWS_VISIBLE);
        scrollIndex = Math.max(0, Math.min(scrollIndex, max));

        int end = Math.min(filteredIds.size(), scrollIndex + ROWS_VISIBLE);
        for (int i = scrollIndex; i < end; i++) {
            ResourceLocation id = filteredIds.get(i);
            int y = listTop + (i - scrollIndex) * ROW_HEIGHT;

            // A missing entry shows empty min and max boxes, while its toggle still reads On
            // because isEnabled treats absence as enabled.
            EntityPointsEntry existing = workingConfig.get(id);

            EditBox minBox = new EditBox(this.f_96547_,
                    listLeft + panelWidth - 118, y, 34, 18,
                    Component.m_237113_("Min"));
            // The text is set before the listener is attached, so merely showing a row does not
            // create an entry in workingConfig.
            minBox.m_94144_(existing != null ? Integer.toString(existing.min()) : "");
            minBox.m_94151_(t -> updateEntry(id, t, null, null));
            m_142416_(minBox);
            rowWidgets.add(minBox);

            EditBox maxBox = new EditBox(this.f_96547_,
                    listLeft + panelWidth - 80, y, 34, 18,
                    Component.m_237113_("Max"));
            maxBox.m_94144_(existing != null ? Integer.toString(existing.max()) : "");
            maxBox.m_94151_(t -> updateEntry(id, null, t, null));
            m_142416_(maxBox);
            rowWidgets.add(maxBox);

            // The label is chosen when the row is built and then updated by the click handler
            // itself, since a click does not rebuild the rows.
            Button toggle = Button.m_253074_(
                    Component.m_237113_(isEnabled(id) ? "On" : "Off"),
                    b -> {
                        boolean enabled = !isEnabled(id);
                        updateEntry(id, null, null, enabled);
                        b.m_93666_(Component.m_237113_(enabled ? "On" : "Off"));
                    }
            ).m_252987_(listLeft + panelWidth - 42, y, 42, 18).m_253136_();
            m_142416_(toggle);
            rowWidgets.add(toggle);
        }
    }

    /**
     * Absent entries count as enabled, which matches the default updateEntry uses for a new entry.
     */
    private boolean isEnabled(ResourceLocation id) {
        EntityPointsEntry e = workingConfig.get(id);
        return e == null || e.enabled();
    }

    /**
     * Null arguments leave that field unchanged. A new entry is seeded from the current default
     * min and max: with defaults 1 and 5, typing 3 into an untouched max box stores (1, 3,
     * enabled).
     */
    private void updateEntry(ResourceLocation id, String minText, String maxText, Boolean enabled) {
        EntityPointsEntry existing = workingConfig.get(id);
        int min = existing != null ? existing.min() : defaultHostileMin;
        int max = existing != null ? existing.max() : defaultHostileMax;
        boolean en = existing != null ? existing.enabled() : true;

        // Unparsable text keeps the previous value, so a cleared box or a lone minus sign leaves
        // the stored number as it was.
        if (minText != null) min = parseOr(minText, min);
        if (maxText != null) max = parseOr(maxText, max);
        if (enabled != null) en = enabled;

        workingConfig.put(id, new EntityPointsEntry(min, max, en));
    }

    /**
     * Trims before parsing; empty, non-numeric or out-of-int-range text such as "99999999999"
     * returns fallback.
     */
    private static int parseOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Only the sign of delta is used, so each wheel step moves one row; scrolling up (positive
        // delta) lowers the index, and rebuildRows clamps it back into range.
        scrollIndex -= (int) Math.signum(delta);
        rebuildRows();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(g); // darkens others game behind

        super.m_88315_(g, mouseX, mouseY, partialTicks);
        // The title and defaults label are drawn after the widgets; the label at listTop - 22
        // lines up with the default boxes' row at y 56.
        g.m_280430_(this.f_96547_, this.f_96539_, this.listLeft, 10, 0xFFFFFF);
        g.m_280430_(this.f_96547_,
                Component.m_237115_("jjkp.gui.admin.defaultHostile"),
                this.listLeft, this.listTop - 22,
                0xA0A0A0);

        // Names are drawn here rather than as widgets, using the same slice and y formula as
        // rebuildRows so each label sits to the left of its boxes, 5 pixels down to centre it in
        // the row.
        int end = Math.min(filteredIds.size(), scrollIndex + ROWS_VISIBLE);
        for (int i = scrollIndex; i < end; i++) {
            ResourceLocation id = filteredIds.get(i);
            int y = this.listTop + (i - scrollIndex) * ROW_HEIGHT;
            int nameMaxWidth = panelWidth - 118 - 4; // leave room for the three inputs (34+34+42) + gap
            // Long ids are cut to the width left of the inputs; on a 440-wide panel that is 318
            // pixels.
            String label = this.f_96547_.m_92834_(id.toString(), nameMaxWidth);
            g.m_280056_(this.f_96547_, label, this.listLeft, y + 5, 0xDDDDDD, false);
        }

        if (filteredIds.isEmpty()) {
            g.m_280137_(this.f_96547_, "No entities match", this.f_96543_ / 2,
                    this.listTop + 10, 0x808080);
        }
    }

    @Override
    public boolean m_7043_() { return false; }
}
