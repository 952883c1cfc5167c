// Stand-in of Minecraft 1.20.1 (stubs/): a scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public record Objective(String getName, ObjectiveCriteria getCriteria, Component getDisplayName,
                        ObjectiveCriteria.RenderType getRenderType) {}
