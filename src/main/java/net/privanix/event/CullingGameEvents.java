/*
 * Awards culling-game points when a participating player kills something on the server. init hooks
 * onLivingDeath into the living-death event. A player kill goes to CullingGameData.steal. Any
 * other kill rolls a random amount from the entity's configured reward range, which the Vow of
 * Culling enchantment may then gamble, and the result is added with addPoints. The handler only
 * reads and updates the shared CullingGameData and always returns pass, so it never cancels the
 * death.
 */
package net.privanix.event;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import java.util.Optional;

import net.privanix.api.RewardConditionRegistry;
import net.privanix.data.CullingGameData;
import net.privanix.data.EntityPointsEntry;
import net.privanix.registry.ModEnchantments;
import net.privanix.rule.JJKPGameRules;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class CullingGameEvents {

    /**
     * Shared by every kill, and used for both the point roll and the Vow coin flip.
     */
    private static final RandomSource RANDOM = RandomSource.m_216327_();

    public static void init() {
        EntityEvent.LIVING_DEATH.register(CullingGameEvents::onLivingDeath);
    }

    /**
     * Each early return passes, so deaths outside a server level, kills not credited to a
     * ServerPlayer and kills by non-participants change no points.
     */
    private static EventResult onLivingDeath(LivingEntity entity, DamageSource source) {
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) return EventResult.pass();

        if (!(source.m_7639_() instanceof ServerPlayer killer)) return EventResult.pass();

        CullingGameData data = CullingGameData.get(serverLevel.m_7654_());
        if (!data.isParticipant(killer.m_20148_())) return EventResult.pass();

        // Player victims never reach the entity reward lookup. A self-kill returns with no
        // transfer, and the game rule value goes to steal unchanged.
        if (entity instanceof ServerPlayer victim) {
            if (!victim.m_20148_().equals(killer.m_20148_())) {
                int multiplier = serverLevel.m_46469_().m_46215_(JJKPGameRules.CULLING_GAMES_MULTIPLIER);
                data.steal(serverLevel.m_7654_(), victim.m_20148_(), killer.m_20148_(), multiplier);
            }
            return EventResult.pass();
        }

        ResourceLocation entityId = BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
        MobCategory category = entity.m_6095_().m_20674_();
        boolean rewardCondition = RewardConditionRegistry.shouldReward(entity);

        // An empty result means this entity earns nothing, so the lambda below never runs.
        Optional<EntityPointsEntry> rewardConfig = data.lookupEntityReward(entityId, category, rewardCondition);
        rewardConfig.ifPresent(config -> {
            // Min and max are ordered first so a reversed entry still rolls: min 10, max 4 becomes
            // a base of 4 with a span of 10 - 4 + 1 = 7.
            int randomMin = Math.min(config.min(), config.max());
            int randomMax = Math.max(config.min(), config.max());
            int pointsEarned = randomMin + RANDOM.m_188503_(randomMax - randomMin + 1);

            ItemStack weapon = killer.m_21205_();
            int vowLevel = EnchantmentHelper.m_44843_(ModEnchantments.VOW_OF_CULLING.get(), weapon);
            if (vowLevel > 0) {
                // Vow of Culling gambles the reward: a coin flip picks a bonus or a penalty scaled by level
                boolean gamble = RANDOM.m_188499_();
                float multiplier = switch (vowLevel) {
                    case 1 -> gamble ? 1.5f : 0.5f;
                    case 2 -> gamble ? 2.0f : 0.25f;
                    case 3 -> gamble ? 3.0f : 0.0f;
                    default -> 1.0f;
                };
                // With 10 points, level 2 on a lost flip gives 2.5, which rounds to 3, and level 3
                // on a lost flip gives 0. Levels above 3 hit the default case and keep the roll as
                // it was.
                pointsEarned = Math.max(0, Math.round(pointsEarned * multiplier));
            }

            data.addPoints(serverLevel.m_7654_(), killer.m_20148_(), pointsEarned);
        });

        return EventResult.pass();
    }
}
