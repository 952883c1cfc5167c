/*
 * Registers /cullingcraft admin every time the command registration event fires, and requires
 * permission level 2 to run it. Running it sends the server's current CullingGameData to the
 * calling player through JJKPNetwork.sendAdminConfig.
 */
package net.privanix.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import net.privanix.data.CullingGameData;
import net.privanix.network.JJKPNetwork;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * /cullingcraft admin – sends the admin config to the calling player.
 */
public class JJKPCommands {

    public static void init() {
        CommandRegistrationEvent.EVENT.register((dispatcher, registry, selection) ->
                register(dispatcher));
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("cullingcraft")
                .then(Commands.m_82127_("admin")
                        .requires(src -> src.m_6761_(2))
                        .executes(JJKPCommands::openAdmin))
        );
    }

    private static int openAdmin(CommandContext<CommandSourceStack> ctx) {
        // Sources that are not players, such as the console, get an error message and a result of
        // 0. A player gets 1 after the config is sent.
        if (!(ctx.getSource().m_81373_() instanceof ServerPlayer player)) {
            ctx.getSource().m_81352_(Component.m_237115_("jjkp.command.admin_only_player"));
            return 0;
        }
        JJKPNetwork.sendAdminConfig(player, CullingGameData.get(player.m_20194_()));
        return 1;
    }
}
