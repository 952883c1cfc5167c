/*
 * Defines the mod's channel ids and wires the server side of them. init registers one receiver per
 * client-to-server channel. Each receiver reads its payload as it arrives and queues the work,
 * which reads or updates the shared CullingGameData. The send methods build the payloads for the
 * join prompt, the points menu and the admin config. Each writes its fields in a fixed order that
 * the matching reader must follow.
 */
package net.privanix.network;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.privanix.JJKP;
import net.privanix.data.CullingGameData;
import net.privanix.data.EntityPointsEntry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class JJKPNetwork {

    public static final ResourceLocation OPEN_JOIN_PROMPT = JJKP.id("open_join_prompt");
    public static final ResourceLocation OPEN_POINTS_MENU = JJKP.id("open_points_menu");
    public static final ResourceLocation OPEN_ADMIN_CONFIG = JJKP.id("open_admin_config");

    public static final ResourceLocation JOIN_GAME = JJKP.id("join_game");
    public static final ResourceLocation DECLINE_JOIN = JJKP.id("decline_join");
    public static final ResourceLocation LEAVE_GAME = JJKP.id("leave_game");
    public static final ResourceLocation TRANSFER_POINTS = JJKP.id("transfer_points");
    public static final ResourceLocation SAVE_ADMIN_CONFIG = JJKP.id("save_admin_config");

    public static void init() {
        // Any handling of a repeat join is left to CullingGameData.join.
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, JOIN_GAME, (buf, context) -> {
            ServerPlayer player = (ServerPlayer) context.getPlayer();
            context.queue(() -> CullingGameData.get(player.m_20194_()).join(player.m_20194_(), player.m_20148_()));
        });

        NetworkManager.registerReceiver(NetworkManager.Side.C2S, LEAVE_GAME, (buf, context) -> {
            ServerPlayer player = (ServerPlayer) context.getPlayer();
            context.queue(() -> {
                CullingGameData data = CullingGameData.get(player.m_20194_());
                if (data.isParticipant(player.m_20148_())) {
                    // Leaving costs a Kogane and the player's life
                    data.leave(player.m_20194_(), player.m_20148_());
                    removeOneKogane(player);
                    player.m_6074_();
                }
            });
        });

        // Declining does no participation check and only removes one Kogane, if the player holds
        // any.
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, DECLINE_JOIN, (buf, context) -> {
            ServerPlayer player = (ServerPlayer) context.getPlayer();
            context.queue(() -> removeOneKogane(player));
        });

        NetworkManager.registerReceiver(NetworkManager.Side.C2S, TRANSFER_POINTS, (buf, context) -> {
            // The payload is a UUID followed by an amount. Zero or negative amounts are dropped
            // before anything is queued.
            UUID target = buf.m_130259_();
            int amount = buf.m_130242_();
            if (amount <= 0) {
                return;
            }
            ServerPlayer player = (ServerPlayer) context.getPlayer();
            context.queue(() -> {
                CullingGameData data = CullingGameData.get(player.m_20194_());
                // The menu is resent only when transfer reports success, so the sender sees the
                // new totals.
                if (data.transfer(player.m_20194_(), player.m_20148_(), target, amount)) {
                    sendPointsMenu(player, data);
                }
            });
        });

        NetworkManager.registerReceiver(NetworkManager.Side.C2S, SAVE_ADMIN_CONFIG, (buf, context) -> {
            int defaultMin = buf.m_130242_();
            int defaultMax = buf.m_130242_();
            int count = buf.m_130242_();
            // Each entry needs at least one byte, so a count larger than the bytes left can never
            // be met. Rejecting it here keeps the loop from running on a bad count.
            if (count < 0 || count > buf.readableBytes()) {
                return;
            }
            // The LinkedHashMap hands entries to replaceEntityConfig in wire order, and a repeated
            // id keeps the last values read.
            Map<ResourceLocation, EntityPointsEntry> entries = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                ResourceLocation id = buf.m_130281_();
                int min = buf.m_130242_();
                int max = buf.m_130242_();
                boolean enabled = buf.readBoolean();
                entries.put(id, new EntityPointsEntry(min, max, enabled));
            }
            ServerPlayer player = (ServerPlayer) context.getPlayer();
            context.queue(() -> {
                // The whole payload is parsed before this check, but nothing is stored unless
                // m_20310_(2) holds for the sender.
                if (!player.m_20310_(2)) {
                    return;
                }
                CullingGameData.get(player.m_20194_()).replaceEntityConfig(defaultMin, defaultMax, entries);
            });
        });
    }

    /**
     * Takes one Kogane from the first matching stack, checking the main hand, then the off hand,
     * then the inventory list in order. If none is found, nothing changes.
     */
    private static void removeOneKogane(ServerPlayer player) {
        ItemStack main = player.m_21205_();
        if (main.m_150930_(JJKP.KOGANE.get())) {
            main.m_41774_(1);
            return;
        }
        ItemStack off = player.m_21206_();
        if (off.m_150930_(JJKP.KOGANE.get())) {
            off.m_41774_(1);
            return;
        }
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_150930_(JJKP.KOGANE.get())) {
                stack.m_41774_(1);
                return;
            }
        }
    }

    public static void sendOpenJoinPrompt(ServerPlayer player) {
        NetworkManager.sendToPlayer(player, OPEN_JOIN_PROMPT, new FriendlyByteBuf(Unpooled.buffer()));
    }

    /**
     * Layout: the viewer's own points, the participant count, then for each participant the UUID,
     * a display name capped at 32, and their points.
     */
    public static void sendPointsMenu(ServerPlayer player, CullingGameData data) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(data.getPoints(player.m_20148_()));

        Map<UUID, Integer> all = data.getAllParticipants();
        buf.m_130130_(all.size());
        for (Map.Entry<UUID, Integer> entry : all.entrySet()) {
            buf.m_130077_(entry.getKey());
            buf.m_130072_(resolveName(player, entry.getKey()), 32);
            buf.m_130130_(entry.getValue());
        }

        NetworkManager.sendToPlayer(player, OPEN_POINTS_MENU, buf);
    }

    /**
     * Writes the defaults, the count, then id, min, max and enabled per entry, in the same order
     * the SAVE_ADMIN_CONFIG receiver reads them.
     */
    public static void sendAdminConfig(ServerPlayer player, CullingGameData data) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(data.getDefaultHostileMin());
        buf.m_130130_(data.getDefaultHostileMax());
        Map<ResourceLocation, EntityPointsEntry> entries = data.getEntityConfig();
        buf.m_130130_(entries.size());
        for (Map.Entry<ResourceLocation, EntityPointsEntry> entry : entries.entrySet()) {
            buf.m_130085_(entry.getKey());
            buf.m_130130_(entry.getValue().min());
            buf.m_130130_(entry.getValue().max());
            buf.writeBoolean(entry.getValue().enabled());
        }
        NetworkManager.sendToPlayer(player, OPEN_ADMIN_CONFIG, buf);
    }

    /**
     * Online players show their profile name. Others show the first 8 characters of the UUID
     * string, so 123e4567-e89b-… becomes Offline (123e4567).
     */
    private static String resolveName(ServerPlayer requester, UUID uuid) {
        ServerPlayer online = requester.m_20194_().m_6846_().m_11259_(uuid);
        if (online != null) return online.m_36316_().getName();
        return "Offline (" + uuid.toString().substring(0, 8) + ")";
    }
}
