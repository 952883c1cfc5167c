/*
 * Creates the integer game rule "cullingGamesMultiplier" in the PLAYER category from the value 2
 * when this class loads, which init() triggers.
 */
package net.privanix.rule;

import net.minecraft.world.level.GameRules;

public class JJKPGameRules {

    public static final GameRules.Key<GameRules.IntegerValue> CULLING_GAMES_MULTIPLIER =
        GameRules.m_46189_(
            "cullingGamesMultiplier",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(2)
        );

    // Call this to force class loading
    public static void init() {
        // No-op
    }
}
