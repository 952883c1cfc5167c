// Stand-in of Minecraft 1.20.1 (stubs/): a random source on java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * Offers only two of the game's many draws.
 */
public interface RandomSource {
    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override public int m_188503_(int bound) { return random.nextInt(bound); }
            @Override public boolean m_188499_() { return random.nextBoolean(); }
        };
    }

    int m_188503_(int bound);

    boolean m_188499_();
}
