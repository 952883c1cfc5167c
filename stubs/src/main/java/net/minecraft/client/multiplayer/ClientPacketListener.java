// Stand-in of Minecraft 1.20.1 (stubs/): the client's connection; its player infos are the integrated server's players.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final MinecraftServer server;

    public ClientPacketListener(MinecraftServer server) { this.server = server; }

    public PlayerInfo m_104949_(UUID id) {
        ServerPlayer player = server.m_6846_().m_11259_(id);
        return player == null ? null : new PlayerInfo(player.m_36316_());
    }
}
