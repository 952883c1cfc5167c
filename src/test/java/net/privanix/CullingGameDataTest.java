/*
 * Tests CullingGameData directly on a fresh server where two random UUIDs, a and b, have joined
 * without any player online for them. It covers keeping and dropping scores on join and leave, the
 * zero floor, the transfer and steal rules, the order of reward lookup, and clamping of replaced
 * defaults. It also covers a save-and-reload round trip through a shared world map.
 */
package net.privanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.privanix.data.CullingGameData;
import net.privanix.data.EntityPointsEntry;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;

class CullingGameDataTest extends TestGame {
    private static final ResourceLocation COW = new ResourceLocation("cow");
    private final UUID a = UUID.randomUUID();
    private final UUID b = UUID.randomUUID();
    private CullingGameData data;

    @BeforeEach
    void startGame() throws Exception {
        start();
        data = data();
        data.join(server, a);
        data.join(server, b);
    }

    @Test
    void joinKeepsAScoreAndLeaveDropsIt() {
        data.addPoints(server, a, 4);
        // Joining again while already in the game keeps the 4 already earned.
        data.join(server, a);
        assertEquals(4, data.getPoints(a));
        data.leave(server, a);
        assertFalse(data.isParticipant(a));
        // After leave the old score is gone, so a rejoin starts from 0.
        data.join(server, a);
        assertEquals(0, data.getPoints(a));
    }

    @Test
    void pointsNeverGoBelowZeroAndOnlyParticipantsGetThem() {
        data.addPoints(server, a, 2);
        // 2 minus 5 would be -3, so the balance is held at 0.
        data.addPoints(server, a, -5);
        assertEquals(0, data.getPoints(a));
        UUID outsider = UUID.randomUUID();
        data.addPoints(server, outsider, 5);
        assertFalse(data.isParticipant(outsider));
    }

    @Test
    void transferIsRejectedWithoutChangeUnlessBothTakePartAndTheSenderHasEnough() {
        data.addPoints(server, a, 5);
        // Rejected in turn: a zero amount, a transfer to oneself, an unknown receiver, and 6
        // points when only 5 are held.
        assertFalse(data.transfer(server, a, b, 0));
        assertFalse(data.transfer(server, a, a, 1));
        assertFalse(data.transfer(server, a, UUID.randomUUID(), 1));
        assertFalse(data.transfer(server, a, b, 6));
        assertEquals(5, data.getPoints(a));
        assertTrue(data.transfer(server, a, b, 5));
        assertEquals(0, data.getPoints(a));
        assertEquals(5, data.getPoints(b));
    }

    @Test
    void stealTakesTheFlooredShareAndADivisorBelowOneTakesAll() {
        data.addPoints(server, a, 7);
        // a holds 7 and b takes 7 / 2 = 3, leaving 4; the divisor 0 then takes all 4.
        data.steal(server, a, b, 2);
        assertEquals(4, data.getPoints(a));
        assertEquals(3, data.getPoints(b));
        data.steal(server, a, b, 0);
        assertEquals(0, data.getPoints(a));
        data.leave(server, b);
        data.addPoints(server, a, 1);
        // With b gone the steal does nothing and a keeps 1.
        data.steal(server, a, b, 1);
        assertEquals(1, data.getPoints(a));
    }

    @Test
    void anExplicitEntryWinsThenHostileOrBossLikeGetTheDefault() {
        data.replaceEntityConfig(1, 3, Map.of(COW, new EntityPointsEntry(5, 5, false)));
        // The cow's entry is disabled, so no reward comes back, even for a monster with the third
        // argument true.
        assertEquals(Optional.empty(), data.lookupEntityReward(COW, MobCategory.MONSTER, true));
        EntityPointsEntry fallback = new EntityPointsEntry(1, 3, true);
        assertEquals(Optional.of(fallback), data.lookupEntityReward(new ResourceLocation("zombie"), MobCategory.MONSTER, false));
        // A pig with no entry still gets the default when the third argument is true, and nothing
        // when it is false.
        assertEquals(Optional.of(fallback), data.lookupEntityReward(new ResourceLocation("pig"), MobCategory.CREATURE, true));
        assertEquals(Optional.empty(), data.lookupEntityReward(new ResourceLocation("pig"), MobCategory.CREATURE, false));
    }

    @Test
    void replaceClampsTheDefaultsAndReplacesEveryEntry() {
        // Min 5 above max 2 raises the max to 5; the later -3 is lifted to 0, and the empty map
        // removes the cow.
        data.replaceEntityConfig(5, 2, Map.of(COW, new EntityPointsEntry(1, 1, true)));
        assertEquals(5, data.getDefaultHostileMax());
        data.replaceEntityConfig(-3, 4, Map.of());
        assertEquals(0, data.getDefaultHostileMin());
        assertEquals(4, data.getDefaultHostileMax());
        assertTrue(data.getEntityConfig().isEmpty());
    }

    @Test
    void everythingIsTheSameAfterTheWorldIsSavedAndStartedAgain() throws Exception {
        Map<String, CompoundTag> world = new HashMap<>();
        // Both Main.start calls share the same map, so the second start loads what the first one
        // wrote.
        mc = Main.start(world);
        server = mc.getSingleplayerServer();
        data().join(server, a);
        data().addPoints(server, a, 8);
        data().replaceEntityConfig(2, 6, Map.of(COW, new EntityPointsEntry(4, 9, false)));
        mc = Main.start(world);
        server = mc.getSingleplayerServer();
        assertEquals(Map.of(a, 8), data().getAllParticipants());
        assertEquals(2, data().getDefaultHostileMin());
        assertEquals(6, data().getDefaultHostileMax());
        assertEquals(Map.of(COW, new EntityPointsEntry(4, 9, false)), data().getEntityConfig());
        // Loading an empty tag falls back to the defaults 1 and 3.
        CullingGameData fresh = CullingGameData.load(new CompoundTag());
        assertEquals(1, fresh.getDefaultHostileMin());
        assertEquals(3, fresh.getDefaultHostileMax());
    }
}
