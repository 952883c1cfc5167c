package net.privanix.api;

import net.minecraft.world.entity.LivingEntity;

/**
 * A reward condition that can be contributed by other mods.
 *
 * Implement this interface and register it via RewardConditionRegistry.register(...).
 */
@FunctionalInterface
public interface EntityRewardCondition {
    /**
     * @param killed The entity that just died.
     * @return true if a reward should be given.
     */
    boolean shouldReward(LivingEntity killed);
}
