// Stand-in of Minecraft 1.20.1 (stubs/): objectives, and each player's scores by name.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    private final Map<String, Map<Objective, Score>> playerScores = new HashMap<>();

    public Objective m_83477_(String name) { return objectives.get(name); }

    public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
        if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        Objective objective = new Objective(name, criteria, displayName, renderType);
        objectives.put(name, objective);
        return objective;
    }

    public Score m_83471_(String playerName, Objective objective) {
        return playerScores.computeIfAbsent(playerName, n -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score());
    }

    /**
     * Unknown names get an immutable map, unlike the game's new mutable one.
     */
    public Map<Objective, Score> m_83483_(String playerName) { return playerScores.getOrDefault(playerName, Map.of()); }

    /** Removes the player's score on the objective, or all his scores when it is null. */
    public void m_83479_(String playerName, Objective objective) {
        // An emptied player map stays here, unlike the game, which then removes the player.
        if (objective == null) playerScores.remove(playerName);
        else if (playerScores.containsKey(playerName)) playerScores.get(playerName).remove(objective);
    }
}
