// Stand-in of Minecraft 1.20.1 (stubs/): the integrated server, with its overworld, players, scoreboard, commands and loot tables.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final Scoreboard scoreboard = new Scoreboard();
    private final Commands commands = new Commands(Commands.CommandSelection.INTEGRATED);
    private final LootDataManager lootData = new LootDataManager();

    /** Starts the world whose saved data files are worldData. */
    public MinecraftServer(Map<String, CompoundTag> worldData) {
        this.overworld = new ServerLevel(this, new DimensionDataStorage(worldData));
    }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return Level.f_46428_.equals(dimension) ? overworld : null; }
    public PlayerList m_6846_() { return playerList; }
    public Scoreboard m_129896_() { return scoreboard; }
    public Commands getCommands() { return commands; }
    public LootDataManager getLootData() { return lootData; }

    /** Saves the world's data, as the game does when it stops. */
    public void stopServer() { overworld.m_8895_().save(); }
}
