package net.privanix.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

/**
 * Registry for reward conditions.
 */
public class RewardConditionRegistry {

    /**
     * Plain list in registration order. Duplicates are kept and there is no locking.
     */
    private static final List<EntityRewardCondition> CONDITIONS = new ArrayList<>();

    public static void register(EntityRewardCondition condition) {
        CONDITIONS.add(condition);
    }

    /**
     * Returns true if any registered condition says a reward should be given.
     */
    public static boolean shouldReward(LivingEntity killed) {
        // Stops at the first condition that returns true. With nothing registered, this is always
        // false.
        return CONDITIONS.stream().anyMatch(c -> c.shouldReward(killed));
    }
}
