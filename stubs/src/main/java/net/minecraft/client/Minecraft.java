// Stand-in of Minecraft 1.20.1 (stubs/): the client, with its screen, local player, connection and task loop.
// The integrated server runs its tasks on this same loop.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    /** The GUI-scaled window size screens are opened at (1280x720 at GUI scale 3). */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public LocalPlayer f_91074_;
    public Screen screen;
    private ClientPacketListener connection;
    private MinecraftServer singleplayerServer;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
    }

    public ClientPacketListener m_91403_() { return connection; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }

    /** Joins the integrated server's world as the given player. */
    public void joinWorld(MinecraftServer server, LocalPlayer player) {
        this.singleplayerServer = server;
        this.connection = new ClientPacketListener(server);
        this.f_91074_ = player;
        m_91152_(null);
    }

    public void execute(Runnable task) { tasks.add(task); }

    /** Runs queued tasks, and those they queue, until none is left. */
    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
