// Stand-in of Minecraft 1.20.1 (stubs/): the registries commands may look up; nothing in this stand-in reads it.
package net.minecraft.commands;

public interface CommandBuildContext {}
