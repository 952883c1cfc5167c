// Stand-in of Minecraft 1.20.1 (stubs/).
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
    /**
     * Unlike Minecraft's, this criterion is registered under no name.
     */
    public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");

    private final String name;

    private ObjectiveCriteria(String name) { this.name = name; }

    public enum RenderType { INTEGER, HEARTS }
}
