/*
 * Exercises the admin reward-config flow. Each test starts a new game whose config holds defaults
 * 1 and 3 and a single cow entry worth exactly 5. It then runs the cullingcraft admin command
 * through the server dispatcher and either edits the screen the server opens or sends save packets
 * directly. Results are read back from CullingGameData, covering the required permission level,
 * the reply to a source with no player, and which saves the server accepts.
 */
package net.privanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.privanix.client.JJKPClient;
import net.privanix.client.screen.AdminConfigScreen;
import net.privanix.data.EntityPointsEntry;
import net.privanix.network.JJKPNetwork;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

class AdminTest extends TestGame {
    /**
     * Serves both as the starting entry set and as the expected set when a save must change
     * nothing.
     */
    private static final Map<ResourceLocation, EntityPointsEntry> COW_5 = Map.of(new ResourceLocation("cow"), new EntityPointsEntry(5, 5, true));

    @BeforeEach
    void startGame() throws Exception {
        start();
        data().replaceEntityConfig(1, 3, COW_5);
    }

    private int admin(CommandSourceStack source) throws CommandSyntaxException {
        int result = server.getCommands().getDispatcher().execute("cullingcraft admin", source);
        // Drains queued tasks so the screen the server asks for is open before the caller looks at
        // it.
        mc.runAllTasks();
        return result;
    }

    @Test
    void anOpEditsTheRewardConfigInTheAdminScreen() throws Exception {
        server.m_6846_().op(Main.PLAYER, 2);
        assertEquals(1, admin(player.createCommandSourceStack()));
        assertInstanceOf(AdminConfigScreen.class, mc.screen);
        List<AbstractWidget> widgets = mc.screen.children();
        EditBox defaultMin = (EditBox) widgets.get(1);
        EditBox defaultMax = (EditBox) widgets.get(2);
        // Relies on child order: indexes 1 and 2 are the default boxes, seeded from the 1 and 3
        // set in startGame.
        assertEquals(List.of("1", "3"), List.of(defaultMin.m_94155_(), defaultMax.m_94155_()));

        click(widgets.get(0));
        type("zomb");
        assertEquals(List.of("minecraft:zombie", "minecraft:zombie_villager"),
                shown().stream().filter(text -> text.startsWith("minecraft:")).toList());
        defaultMin.m_94144_("5");
        defaultMax.m_94144_("2");
        // Children are fetched again after the search filtered the list; indexes 4 and 5 then edit
        // zombie, and index 9 toggles zombie_villager.
        widgets = mc.screen.children();
        ((EditBox) widgets.get(4)).m_94144_("4");
        ((EditBox) widgets.get(5)).m_94144_("6");
        click(widgets.get(9));
        assertEquals("Off", widgets.get(9).getMessage().getString());
        click("Save");

        assertNull(mc.screen);
        assertEquals(5, data().getDefaultHostileMin());
        assertEquals(5, data().getDefaultHostileMax());
        // The saved defaults are 5 and 5 because a max below the min is raised to it, while the
        // zombie_villager entry keeps 5 and 2 unclamped, with only its flag off.
        assertEquals(Map.of(new ResourceLocation("cow"), new EntityPointsEntry(5, 5, true),
                new ResourceLocation("zombie"), new EntityPointsEntry(4, 6, true),
                new ResourceLocation("zombie_villager"), new EntityPointsEntry(5, 2, false)), data().getEntityConfig());
        data().join(server, me());
        kill(mob(EntityType.SKELETON));
        // Skeleton has no entry, so it falls back to the default range 5 to 5 and pays exactly 5.
        assertEquals(5, data().getPoints(me()));
    }

    @Test
    void belowLevelTwoTheCommandDoesNotExist() {
        server.m_6846_().op(Main.PLAYER, 1);
        assertThrows(CommandSyntaxException.class, () -> admin(player.createCommandSourceStack()));
        assertNull(mc.screen);
    }

    @Test
    void theServerConsoleIsToldOnlyAPlayerCanOpenIt() throws Exception {
        List<Component> said = new ArrayList<>();
        // A level-4 source with a message sink and null as the third argument gets result 0 and
        // one reply.
        assertEquals(0, admin(new CommandSourceStack(said::add, 4, null)));
        assertEquals("Only a player can open the Culling Game admin config.", said.get(0).getString());
    }

    @Test
    void aSaveFromANonOpOrWithABadCountChangesNothing() {
        server.m_6846_().op(Main.PLAYER, 1);
        JJKPClient.sendAdminSave(0, 9, Map.of());
        mc.runAllTasks();
        server.m_6846_().op(Main.PLAYER, 2);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // The hand-built packet reads 0, 9 and then a count of 50, with no entries behind it.
        buf.m_130130_(0).m_130130_(9).m_130130_(50);
        NetworkManager.sendToServer(JJKPNetwork.SAVE_ADMIN_CONFIG, buf);
        mc.runAllTasks();
        assertEquals(3, data().getDefaultHostileMax());
        assertEquals(COW_5, data().getEntityConfig());
        assertEquals(1, data().getDefaultHostileMin());
    }
}
