// Stand-in of Minecraft 1.20.1 (stubs/): the players on the server and the op list.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/**
 * Ops stay in memory here, while the game saves them to ops.json.
 */
public class PlayerList {
    private final Map<UUID, ServerPlayer> players = new LinkedHashMap<>();
    private final Map<GameProfile, Integer> ops = new HashMap<>();

    public void placeNewPlayer(ServerPlayer player) { players.put(player.m_20148_(), player); }
    public ServerPlayer m_11259_(UUID id) { return players.get(id); }

    public void op(GameProfile profile, int level) { ops.put(profile, level); }
    public int getOpLevel(GameProfile profile) { return ops.getOrDefault(profile, 0); }
}
