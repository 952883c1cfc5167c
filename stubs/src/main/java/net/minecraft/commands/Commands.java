// Stand-in of Minecraft 1.20.1 (stubs/): the server's command dispatcher.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import dev.architectury.event.events.common.CommandRegistrationEvent;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    /** Forge posts RegisterCommandsEvent here, which Architectury hands on as CommandRegistrationEvent. */
    public Commands(CommandSelection selection) {
        CommandRegistrationEvent.EVENT.invoker().register(dispatcher, null, selection);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public enum CommandSelection { ALL, DEDICATED, INTEGRATED }
}
