// Stand-in of Minecraft 1.20.1 (stubs/): an entity of a type, in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final EntityType type;
    private final Level level;
    protected UUID uuid = UUID.randomUUID();

    protected Entity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    /**
     * A null level gives null here, while the game's entities always have a level.
     */
    public MinecraftServer m_20194_() { return level == null ? null : level.m_7654_(); }
    public String m_6302_() { return uuid.toString(); }

    protected int getPermissionLevel() { return 0; }
    public boolean m_20310_(int level) { return getPermissionLevel() >= level; }
}
