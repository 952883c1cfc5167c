// Stand-in of Minecraft 1.20.1 (stubs/): a level (dimension) with its game rules and random source.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    /**
     * Owned per level here; the game's levels share the world data's rules.
     */
    private final GameRules gameRules = new GameRules();

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public boolean m_5776_() { return f_46443_; }
    public GameRules m_46469_() { return gameRules; }
    public MinecraftServer m_7654_() { return null; }
}
