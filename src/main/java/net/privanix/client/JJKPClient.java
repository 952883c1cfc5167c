/*
 * Client side of the mod's network protocol: init() registers three server-to-client handlers that
 * decode a packet and then open the matching screen, and the static send methods encode the
 * player's choices from those screens into packets for the server. Each handler reads every field
 * from the buffer at once and defers only the screen change through context.queue, so the buffer
 * is consumed in the handler itself while screens are opened on the client thread. The read order
 * in each handler must match the order the server writes, and sendAdminSave writes the same field
 * layout that the admin receiver reads.
 */
package net.privanix.client;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.privanix.client.screen.AdminConfigScreen;
import net.privanix.client.screen.KoganeJoinScreen;
import net.privanix.client.screen.KoganePointsScreen;
import net.privanix.data.EntityPointsEntry;
import net.privanix.network.JJKPNetwork;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * Client-side setup.
 *
 * Registers receivers that open the join prompt, the points menu and the admin config screen.
 */
public class JJKPClient {

    public static void init() {
        NetworkManager.registerReceiver(
                NetworkManager.Side.S2C,
                JJKPNetwork.OPEN_JOIN_PROMPT,
                (buf, context) -> {
                    // The join prompt packet carries no data; the handler only switches screens on
                    // the client thread.
                    context.queue(() -> {
                        Minecraft mc = Minecraft.m_91087_();
                        mc.m_91152_(new KoganeJoinScreen());
                    });
                }
        );

        NetworkManager.registerReceiver(
                NetworkManager.Side.S2C,
                JJKPNetwork.OPEN_POINTS_MENU,
                (buf, context) -> {
                    // Layout: own points, participant count, then for each participant an id, a
                    // name of at most 32 characters and a point total.
                    int selfPoints = buf.m_130242_();
                    int count = buf.m_130242_();
                    // LinkedHashMap keeps wire order; a repeated id replaces the earlier entry, so
                    // the screen can show fewer rows than count.
                    Map<UUID, KoganePointsScreen.Participant> participants = new LinkedHashMap<>();
                    for (int i = 0; i < count; i++) {
                        UUID id = buf.m_130259_();
                        String name = buf.m_130136_(32);
                        int points = buf.m_130242_();
                        participants.put(id, new KoganePointsScreen.Participant(id, name, points));
                    }
                    context.queue(() -> Minecraft.m_91087_().m_91152_(new KoganePointsScreen(selfPoints, participants)));
                }
        );

        NetworkManager.registerReceiver(
                NetworkManager.Side.S2C,
                JJKPNetwork.OPEN_ADMIN_CONFIG,
                (buf, context) -> {
                    // Layout: default min, default max, entry count, then for each entry a
                    // location, min, max and enabled flag; sendAdminSave writes exactly this order
                    // back.
                    int defaultMin = buf.m_130242_();
                    int defaultMax = buf.m_130242_();
                    int count = buf.m_130242_();
                    Map<ResourceLocation, EntityPointsEntry> entries = new LinkedHashMap<>();
                    for (int i = 0; i < count; i++) {
                        ResourceLocation id = buf.m_130281_();
                        int min = buf.m_130242_();
                        int max = buf.m_130242_();
                        boolean enabled = buf.readBoolean();
                        entries.put(id, new EntityPointsEntry(min, max, enabled));
                    }
                    context.queue(() -> Minecraft.m_91087_().m_91152_(new AdminConfigScreen(defaultMin, defaultMax, entries)));
                }
        );
    }

    /** Called from the screen when the player clicks YES or NO */
    public static void sendJoin() {
        // The packet id alone carries the meaning, so join, decline and leave each send an empty
        // buffer.
        NetworkManager.sendToServer(JJKPNetwork.JOIN_GAME, new FriendlyByteBuf(Unpooled.buffer()));
    }

    public static void sendDecline() {
        NetworkManager.sendToServer(JJKPNetwork.DECLINE_JOIN, new FriendlyByteBuf(Unpooled.buffer()));
    }

    public static void sendLeave() {
        NetworkManager.sendToServer(JJKPNetwork.LEAVE_GAME, new FriendlyByteBuf(Unpooled.buffer()));
    }

    public static void sendTransfer(UUID target, int amount) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // The target's UUID is written before the amount, and the server must read them in that
        // order.
        buf.m_130077_(target);
        buf.m_130130_(amount);
        NetworkManager.sendToServer(JJKPNetwork.TRANSFER_POINTS, buf);
    }

    public static void sendAdminSave(int defaultMin, int defaultMax,
                                     Map<ResourceLocation, EntityPointsEntry> entries) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(defaultMin);
        buf.m_130130_(defaultMax);
        // The count precedes the entries so the reader knows how many id/min/max/flag groups
        // follow; every entry in the map is sent.
        buf.m_130130_(entries.size());
        for (Map.Entry<ResourceLocation, EntityPointsEntry> entry : entries.entrySet()) {
            buf.m_130085_(entry.getKey());
            buf.m_130130_(entry.getValue().min());
            buf.m_130130_(entry.getValue().max());
            buf.writeBoolean(entry.getValue().enabled());
        }
        NetworkManager.sendToServer(JJKPNetwork.SAVE_ADMIN_CONFIG, buf);
    }
}
