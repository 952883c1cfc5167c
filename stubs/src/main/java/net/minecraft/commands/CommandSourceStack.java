// Stand-in of Minecraft 1.20.1 (stubs/): who runs a command, at which permission level, and where its messages go.
package net.minecraft.commands;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Consumer<Component> output;
    private final int permissionLevel;
    private final Entity entity;

    /** The server console is a source with no entity at level 4. */
    public CommandSourceStack(Consumer<Component> output, int permissionLevel, Entity entity) {
        this.output = output;
        this.permissionLevel = permissionLevel;
        this.entity = entity;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public Entity m_81373_() { return entity; }
    public void m_81352_(Component message) { output.accept(message); }
}
