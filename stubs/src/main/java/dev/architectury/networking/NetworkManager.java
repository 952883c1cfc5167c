// Stand-in of Architectury API 9 (stubs/): an in-process connection between the local client and its integrated
// server. Each packet carries a copy of the bytes and is received on the game's task loop.
package dev.architectury.networking;

import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class NetworkManager {
    private static final Map<Side, Map<ResourceLocation, NetworkReceiver>> RECEIVERS = new EnumMap<>(Map.of(
            Side.S2C, new LinkedHashMap<>(), Side.C2S, new LinkedHashMap<>()));

    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) { RECEIVERS.get(side).put(id, receiver); }

    public static Set<ResourceLocation> getChannels(Side side) { return RECEIVERS.get(side).keySet(); }

    /** The integrated server receives it from the local player's ServerPlayer. */
    public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.m_91403_() == null) throw new IllegalStateException("Cannot send packets when not in game!");
        deliver(Side.C2S, id, buf, minecraft.getSingleplayerServer().m_6846_().m_11259_(minecraft.f_91074_.m_20148_()));
    }

    /** Only the local client is connected here, so a packet to any other player goes nowhere. */
    public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ != null && minecraft.f_91074_.m_20148_().equals(player.m_20148_())) {
            deliver(Side.S2C, id, buf, minecraft.f_91074_);
        }
    }

    private static void deliver(Side side, ResourceLocation id, FriendlyByteBuf buf, Player player) {
        FriendlyByteBuf copy = new FriendlyByteBuf(Unpooled.copiedBuffer(buf));
        Minecraft.m_91087_().execute(() -> {
            NetworkReceiver receiver = RECEIVERS.get(side).get(id);
            if (receiver == null) LoggerFactory.getLogger(NetworkManager.class).warn("Unknown message ID: {}", id);
            else receiver.receive(copy, new Context(player));
        });
    }

    public enum Side { S2C, C2S }

    @FunctionalInterface
    public interface NetworkReceiver {
        void receive(FriendlyByteBuf buf, PacketContext context);
    }

    public interface PacketContext {
        Player getPlayer();

        void queue(Runnable runnable);
    }

    private record Context(Player getPlayer) implements PacketContext {
        @Override public void queue(Runnable runnable) { Minecraft.m_91087_().execute(runnable); }
    }
}
