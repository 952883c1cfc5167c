// Stand-in of Minecraft 1.20.1 (stubs/): a few vanilla entity types and their mob categories.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Six types carrying only their category; the game's types also create entities and set their
 * size.
 */
public class EntityType {
    public static final EntityType ZOMBIE = register("zombie", MobCategory.MONSTER);
    public static final EntityType ZOMBIE_VILLAGER = register("zombie_villager", MobCategory.MONSTER);
    public static final EntityType SKELETON = register("skeleton", MobCategory.MONSTER);
    public static final EntityType COW = register("cow", MobCategory.CREATURE);
    public static final EntityType PIG = register("pig", MobCategory.CREATURE);
    public static final EntityType PLAYER = register("player", MobCategory.MISC);

    private final MobCategory category;

    private EntityType(MobCategory category) { this.category = category; }

    private static EntityType register(String id, MobCategory category) {
        return Registry.register(BuiltInRegistries.f_256780_, id, new EntityType(category));
    }

    public MobCategory m_20674_() { return category; }
}
