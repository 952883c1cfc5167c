/*
 * Drives the Kogane screens as the local player Dev by using the item, clicking labeled widgets
 * and typing. It then checks the rendered text, CullingGameData and the jjkp_points scoreboard
 * objective. A non-participant gets the join prompt, and a participant gets the points menu, which
 * leads to the participant list, the transfer screen and the leave confirmation.
 */
package net.privanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.privanix.client.screen.KoganeJoinScreen;
import net.privanix.client.screen.KoganePointsScreen;
import net.privanix.client.screen.LeaveConfirmScreen;
import net.privanix.client.screen.TransferPointsScreen;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.scores.Objective;

class MenuTest extends TestGame {
    @BeforeEach
    void startGame() throws Exception { start(); }

    private int score(String name) {
        // Looks up the named holder's entry in the jjkp_points objective.
        Objective objective = server.m_129896_().m_83477_("jjkp_points");
        return server.m_129896_().m_83483_(name).get(objective).m_83400_();
    }

    @Test
    void koganeOpensTheJoinPromptAndJoinMakesAParticipant() {
        use(JJKP.KOGANE.get());
        assertInstanceOf(KoganeJoinScreen.class, mc.screen);
        // Texts come back in draw order, with the two buttons before the title and the warning.
        assertEquals(List.of("Join", "Decline", "Join the Culling Game?", "Declining costs a Kogane."), shown());
        click("Join");
        assertNull(mc.screen);
        assertTrue(data().isParticipant(me()));
        assertEquals(0, data().getPoints(me()));
        // Joining also creates the objective and a score of 0 for Dev.
        assertEquals("Culling Points", server.m_129896_().m_83477_("jjkp_points").getDisplayName().getString());
        assertEquals(0, score("Dev"));
    }

    @Test
    void declineTakesOneKoganeAndLeavesHimOut() {
        // A second Kogane in slot 1 shows that decline takes the held stack, not this one.
        player.m_150109_().f_35974_.set(1, new ItemStack(JJKP.KOGANE.get()));
        ItemStack held = use(JJKP.KOGANE.get());
        click("Decline");
        assertFalse(data().isParticipant(me()));
        assertEquals(0, held.m_41613_());
        assertEquals(1, player.m_150109_().f_35974_.get(1).m_41613_());
    }

    @Test
    void declineTakesTheKoganeFromMainHandThenOffhandThenInventory() {
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        ItemStack offhand = new ItemStack(JJKP.KOGANE.get());
        ItemStack inInventory = new ItemStack(JJKP.KOGANE.get());
        player.m_150109_().f_35974_.set(5, inInventory);
        // Each pass uses a new Kogane, then swaps a sword into the main hand before declining. The
        // first pass empties the offhand Kogane; the second finds that stack already at 0 and
        // falls through to slot 5.
        for (ItemStack expectedEmpty : List.of(offhand, inInventory)) {
            player.m_21008_(InteractionHand.OFF_HAND, offhand);
            use(JJKP.KOGANE.get());
            player.m_21008_(InteractionHand.MAIN_HAND, sword);
            click("Decline");
            assertEquals(0, expectedEmpty.m_41613_());
        }
        assertEquals(1, sword.m_41613_());
    }

    /** Dev has 3, the online Alex 9 and five offline participants 1, 2, 4, 5 and 6. */
    private ServerPlayer fillGame() {
        ServerPlayer alex = join("Alex");
        data().join(server, me());
        data().addPoints(server, me(), 3);
        data().join(server, alex.m_20148_());
        data().addPoints(server, alex.m_20148_(), 9);
        for (int points : new int[]{1, 2, 4, 5, 6}) {
            UUID offline = UUID.randomUUID();
            data().join(server, offline);
            data().addPoints(server, offline, points);
        }
        // Dev is a participant by now, so using the Kogane opens the points menu rather than the
        // join prompt.
        use(JJKP.KOGANE.get());
        return alex;
    }

    private List<Button> rows() {
        return mc.screen.children().stream().filter(w -> w.getMessage().getString().contains(" pts"))
                .map(Button.class::cast).toList();
    }

    @Test
    void pointsMenuShowsPointsAndParticipantsHighestFirst() {
        fillGame();
        assertInstanceOf(KoganePointsScreen.class, mc.screen);
        assertTrue(shown().contains("Your Culling Points: 3"));
        click("Participants");
        List<Button> rows = rows();
        // Only five of the seven participants fit: 9, 6, 5, 4 and 3, highest first.
        assertEquals(5, rows.size());
        assertEquals("Alex  -  9 pts", rows.get(0).getMessage().getString());
        // An offline participant is labeled by the first eight hex digits of the UUID.
        assertTrue(rows.get(1).getMessage().getString().matches("Offline \\([0-9a-f]{8}\\)  -  6 pts"));
        assertEquals("Dev (You)  -  3 pts", rows.get(4).getMessage().getString());
        // Dev's own row has f_93623_ false, while other rows have it true.
        assertFalse(rows.get(4).f_93623_);
        assertTrue(rows.get(0).f_93623_);
        // Each scroll by -1 moves the window down one row, so the fifth row goes from 3 to 2 and
        // then to 1.
        mc.screen.m_6050_(0, 0, -1);
        assertTrue(rows().get(4).getMessage().getString().endsWith("  -  2 pts"));
        mc.screen.m_6050_(0, 0, -1);
        assertTrue(rows().get(4).getMessage().getString().endsWith("  -  1 pts"));
    }

    /**
     * Opens the list, clicks the first row whose label starts with the given text, and returns the
     * transfer screen's first child as the amount box.
     */
    private EditBox openTransferTo(String row) {
        click("Participants");
        click(rows().stream().filter(b -> b.getMessage().getString().startsWith(row)).findFirst().orElseThrow());
        assertInstanceOf(TransferPointsScreen.class, mc.screen);
        return (EditBox) mc.screen.children().get(0);
    }

    @Test
    void transferMovesPointsAndBringsTheMenuBack() {
        ServerPlayer alex = fillGame();
        EditBox amount = openTransferTo("Alex");
        assertTrue(shown().contains("Transfer Culling Points to Alex"));
        // The box is emptied first so the typed 2 is the whole amount.
        amount.m_94144_("");
        type("2");
        click("Send");
        // 3 - 2 = 1 for Dev and 9 + 2 = 11 for Alex, mirrored in both scores.
        assertEquals(1, data().getPoints(me()));
        assertEquals(11, data().getPoints(alex.m_20148_()));
        assertEquals(11, score("Alex"));
        assertEquals(1, score("Dev"));
        assertInstanceOf(KoganePointsScreen.class, mc.screen);
        assertTrue(shown().contains("Your Culling Points: 1"));
    }

    @Test
    void transferOfNothingOrMoreThanHeldMovesNothing() {
        ServerPlayer alex = fillGame();
        EditBox amount = openTransferTo("Alex");
        for (String text : List.of("", "abc", "0")) {
            amount.m_94144_(text);
            click("Send");
            // Empty, non-numeric and zero amounts each leave the transfer screen open.
            assertInstanceOf(TransferPointsScreen.class, mc.screen, text);
        }
        amount.m_94144_("4");
        click("Send");
        // 4 is more than the 3 Dev holds, so neither balance moves.
        assertEquals(3, data().getPoints(me()));
        assertEquals(9, data().getPoints(alex.m_20148_()));
    }

    @Test
    void leaveAsksFirstThenCostsAKoganeAndHisLife() {
        fillGame();
        click("Leave the Culling Game");
        assertInstanceOf(LeaveConfirmScreen.class, mc.screen);
        assertTrue(String.join(" ", shown()).contains("Leave the Culling Game? Leaving costs a Kogane and your life."));
        click("Stay");
        assertInstanceOf(KoganePointsScreen.class, mc.screen);
        // The Kogane used in fillGame is still in the main hand; leaving must empty it.
        ItemStack kogane = player.m_21205_();
        click("Leave the Culling Game");
        click("Leave");
        assertFalse(data().isParticipant(me()));
        assertEquals(0, kogane.m_41613_());
        assertFalse(player.m_6084_());
        // Leaving kills Dev and removes his score entry.
        assertTrue(server.m_129896_().m_83483_("Dev").isEmpty());
    }

}
