/*
 * Provides the shared harness for the game tests. start builds a new world and fills the static
 * mc, server and player, and every other helper reads those statics, so start must run first. The
 * helpers reach the server's CullingGameData, add players and mobs, use items, kill with Dev as
 * the source, and drive or render whatever screen the client has open.
 */
package net.privanix;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.privanix.data.CullingGameData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Plays the stand-in game as a player does: start, use items, click, type, kill. */
class TestGame {
    static Minecraft mc;
    static MinecraftServer server;
    static ServerPlayer player;

    /** A new world with the local player "Dev" in it. */
    static void start() throws Exception {
        mc = Main.start();
        server = mc.getSingleplayerServer();
        // Dev is found in the server's player list by Main.PLAYER's id.
        player = server.m_6846_().m_11259_(Main.PLAYER.getId());
    }

    static ServerLevel level() { return server.m_129880_(Level.f_46428_); }
    static CullingGameData data() { return CullingGameData.get(server); }
    static UUID me() { return player.m_20148_(); }

    static ServerPlayer join(String name) {
        ServerPlayer other = new ServerPlayer(level(), new GameProfile(UUID.randomUUID(), name));
        server.m_6846_().placeNewPlayer(other);
        return other;
    }

    /** Holds a new stack of the item in the main hand and uses it. */
    static ItemStack use(Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        item.m_7203_(level(), player, InteractionHand.MAIN_HAND);
        // Runs queued tasks so server replies, such as a screen to open, take effect before
        // returning.
        mc.runAllTasks();
        return stack;
    }

    static void kill(LivingEntity victim) {
        // The damage source names Dev, so kill handlers credit him.
        victim.m_6667_(new DamageSource(player));
    }

    static LivingEntity mob(EntityType type) { return new LivingEntity(type, level()); }

    static AbstractWidget widget(String label) {
        return mc.screen.children().stream().filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow();
    }

    static void click(AbstractWidget widget) {
        // Presses one pixel inside the widget's top-left corner, then runs tasks so any packet the
        // click sends is handled.
        mc.screen.m_6375_(widget.getX() + 1, widget.getY() + 1, 0);
        mc.runAllTasks();
    }

    static void click(String label) { click(widget(label)); }

    static void type(String text) {
        for (char c : text.toCharArray()) mc.screen.m_5534_(c, 0);
    }

    static List<String> shown() {
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.m_88315_(graphics, 0, 0, 0);
        // Returns only the texts drawn during this render, in draw order.
        return graphics.texts;
    }
}
