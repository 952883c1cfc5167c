// Stand-in of Minecraft 1.20.1 (stubs/): a player on the server; its permission level comes from the op list.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, GameProfile profile) { super(level, profile); }

    @Override protected int getPermissionLevel() { return m_20194_().m_6846_().getOpLevel(m_36316_()); }

    /** The source of the commands this player types; failures go to his chat. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(message -> System.out.println("[chat to " + m_6302_() + "] " + message.getString()),
                getPermissionLevel(), this);
    }
}
