/*
 * Draws a player's face at the given position and size. It uses the skin from the client
 * connection's player list when the player has an entry there, and otherwise the default skin
 * derived from the UUID.
 */
package net.privanix.client.screen.widget;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

public class PlayerHeadRenderer {

    public static void draw(GuiGraphics g, UUID playerId, int x, int y, int size) {
        ResourceLocation skin = resolveSkin(playerId);
        PlayerFaceRenderer.m_280354_(g, skin, x, y, size);
    }

    private static ResourceLocation resolveSkin(UUID playerId) {
        Minecraft mc = Minecraft.m_91087_();
        // When no connection exists, or the player has no entry, control falls through to the
        // UUID-based default skin.
        if (mc.m_91403_() != null) {
            PlayerInfo info = mc.m_91403_().m_104949_(playerId);
            if (info != null) return info.m_105337_();
        }
        return DefaultPlayerSkin.m_118627_(playerId);
    }
}
