/*
 * Tests the points that a kill or a cursed token gives Dev, who joins before each test. gain
 * measures the change in Dev's balance across one kill credited to him. Loops of 100 kills collect
 * every value a random reward produced.
 */
package net.privanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.privanix.api.RewardConditionRegistry;
import net.privanix.data.EntityPointsEntry;
import net.privanix.registry.ModEnchantments;
import net.privanix.rule.JJKPGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

class RewardTest extends TestGame {
    private static final ResourceLocation ZOMBIE = new ResourceLocation("zombie");
    private static final ResourceLocation COW = new ResourceLocation("cow");

    @BeforeEach
    void startAsParticipant() throws Exception {
        start();
        data().join(server, me());
    }

    private int gain(LivingEntity victim) {
        int before = data().getPoints(me());
        kill(victim);
        return data().getPoints(me()) - before;
    }

    @Test
    void killsEarnTheConfiguredOrDefaultReward() {
        Set<Integer> zombie = new HashSet<>();
        for (int i = 0; i < 100; i++) zombie.add(gain(mob(EntityType.ZOMBIE)));
        // Zombies fall back to the default 1 to 3, and 100 kills are expected to hit each value.
        assertEquals(Set.of(1, 2, 3), zombie);
        // A cow has no entry and no default applies to it, so it pays nothing.
        assertEquals(0, gain(mob(EntityType.COW)));

        LivingEntity boss = mob(EntityType.COW);
        // A registered condition matching this cow makes it earn the default reward.
        RewardConditionRegistry.register(killed -> killed == boss);
        assertTrue(gain(boss) >= 1);

        // Explicit entries then win: the cow pays exactly 5 and the disabled zombie nothing.
        data().replaceEntityConfig(1, 3, Map.of(COW, new EntityPointsEntry(5, 5, true), ZOMBIE, new EntityPointsEntry(1, 3, false)));
        assertEquals(5, gain(mob(EntityType.COW)));
        assertEquals(0, gain(mob(EntityType.ZOMBIE)));
    }

    @Test
    void aKillByANonParticipantEarnsNothing() {
        data().leave(server, me());
        kill(mob(EntityType.ZOMBIE));
        assertEquals(0, data().getPoints(me()));
    }

    @Test
    void vowOfCullingScalesTheRewardByTheCoinFlip() {
        data().replaceEntityConfig(1, 3, Map.of(ZOMBIE, new EntityPointsEntry(2, 2, true)));
        // With the zombie fixed at 2, level 1 gives 3 or 1, level 2 gives 4 or 1, and level 3
        // gives 6 or 0.
        Map<Integer, Set<Integer>> expected = Map.of(1, Set.of(3, 1), 2, Set.of(4, 1), 3, Set.of(6, 0));
        expected.forEach((vowLevel, gains) -> {
            ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
            EnchantmentHelper.m_44865_(Map.of(ModEnchantments.VOW_OF_CULLING.get(), vowLevel), sword);
            player.m_21008_(InteractionHand.MAIN_HAND, sword);
            Set<Integer> seen = new HashSet<>();
            for (int i = 0; i < 100; i++) seen.add(gain(mob(EntityType.ZOMBIE)));
            assertEquals(gains, seen, "level " + vowLevel);
        });
    }

    @Test
    void killingAParticipantStealsByTheMultiplierRule() {
        ServerPlayer alex = join("Alex");
        data().join(server, alex.m_20148_());
        data().addPoints(server, alex.m_20148_(), 7);
        // Alex holds 7, and the rule's default of 2 takes 7 / 2 = 3, leaving 4.
        assertEquals(3, gain(alex));
        assertEquals(4, data().getPoints(alex.m_20148_()));

        // Bob never joined, so killing him gains nothing.
        assertEquals(0, gain(join("Bob")));

        level().m_46469_().m_46170_(JJKPGameRules.CULLING_GAMES_MULTIPLIER).m_151489_(1, server);
        // A new player with Alex's profile keeps his UUID and so his 4 points; the rule, now set
        // to 1, takes them all.
        ServerPlayer respawned = new ServerPlayer(level(), alex.m_36316_());
        server.m_6846_().placeNewPlayer(respawned);
        assertEquals(4, gain(respawned));
        assertEquals(0, data().getPoints(alex.m_20148_()));
        // Killing himself gains Dev nothing.
        assertEquals(0, gain(player));
    }

    @Test
    void cursedTokenGivesAParticipantFiveToTwentyFivePoints() {
        ItemStack token = use(JJKP.CURSED_TOKEN.get());
        assertTrue(data().getPoints(me()) >= 5 && data().getPoints(me()) <= 25);
        // A participant's token is used up.
        assertEquals(0, token.m_41613_());

        data().leave(server, me());
        token = use(JJKP.CURSED_TOKEN.get());
        // After leaving, the token stays and gives no points.
        assertEquals(1, token.m_41613_());
        assertEquals(0, data().getPoints(me()));
    }
}
