/*
 * Keeps each participant's point total and the kill-reward settings in one saved-data record, and
 * converts both to and from NBT. Point changes go through join, leave, addPoints, transfer and
 * steal. Each marks the record dirty when it changes something and mirrors affected totals into
 * the jjkp_points scoreboard objective for online players. lookupEntityReward checks per-entity
 * entries first and the default hostile range second, and replaceEntityConfig swaps all reward
 * settings at once.
 */
package net.privanix.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/**
 * Persistent world data for the Culling Game.
 *
 * Holds:
 *  - participant scores
 *  - default hostile-mob reward range
 *  - per-entity-type reward overrides (admin-configurable)
 */
public class CullingGameData extends SavedData {
    private static final String STORAGE_KEY = "jjkp_culling_game";

    /**
     * Having a key here is what makes a player a participant, even at 0 points. Insertion order
     * makes saves list participants in join order.
     */
    private final Map<UUID, Integer> points = new LinkedHashMap<>();
    private final Map<ResourceLocation, EntityPointsEntry> entityConfig = new LinkedHashMap<>();

    /**
     * These defaults of 1 and 3 match the fallbacks load uses when the tags are absent.
     */
    private int defaultHostileMin = 1;
    private int defaultHostileMax = 3;

    public static CullingGameData get(MinecraftServer server) {
        // The record is always taken from the overworld, so every dimension shares it. The factory
        // creates an empty record when the key is not yet stored.
        ServerLevel level = server.m_129880_(Level.f_46428_);
        return level.m_8895_().m_164861_(
                CullingGameData::load, CullingGameData::new, STORAGE_KEY);
    }

    // ---- participant API ----

    public boolean isParticipant(UUID id) { return points.containsKey(id); }
    /**
     * A non-participant reads as 0, the same as a participant with no points, so use isParticipant
     * to tell them apart.
     */
    public int getPoints(UUID id) { return points.getOrDefault(id, 0); }
    public Map<UUID, Integer> getAllParticipants() { return Collections.unmodifiableMap(points); }

    public void join(MinecraftServer server, UUID id) {
        System.out.println("JOIN CALLED");
        // Joining a second time keeps the existing total instead of resetting it to 0.
        if (!points.containsKey(id)) {
            points.put(id, 0);
            m_77762_();
            System.out.println("JOIN CALLED 2");
            syncScoreboard(server, id);
        }
    }

    public void leave(MinecraftServer server, UUID id) {
        if (points.remove(id) != null) {
            m_77762_();
            clearScoreboard(server, id);
        }
    }

    public void addPoints(MinecraftServer server, UUID id, int delta) {
        // Non-participants never gain points here, and a delta of zero skips both the save and the
        // scoreboard update.
        if (delta == 0 || !points.containsKey(id)) return;
        points.merge(id, delta, Integer::sum);
        // Totals are clamped at 0, so 2 points with a delta of -5 becomes 0, not -3.
        if (points.get(id) < 0) points.put(id, 0);
        m_77762_();
        syncScoreboard(server, id);
    }

    /** Transfer between two participants. Returns false on rejection. */
    public boolean transfer(MinecraftServer server, UUID from, UUID to, int amount) {
        // Every rejection happens before any change, so a false result leaves both totals
        // untouched. For example, from at 10 and to at 4 with an amount of 10 end at 0 and 14.
        if (amount <= 0 || from.equals(to)) return false;
        if (!points.containsKey(from) || !points.containsKey(to)) return false;
        if (points.get(from) < amount) return false;

        points.merge(from, -amount, Integer::sum);
        points.merge(to, amount, Integer::sum);
        m_77762_();
        syncScoreboard(server, from);
        syncScoreboard(server, to);
        return true;
    }

    /** Kill steal: killer takes the floor share of victim's points. */
    public void steal(MinecraftServer server, UUID victim, UUID killer, int divisor) {
        // A divisor of 0 or less is treated as 1, so the killer takes the whole total.
        if (divisor <= 0) divisor = 1;
        if (!points.containsKey(victim) || !points.containsKey(killer)) return;

        // Integer division floors the share. With divisor 2, 7 points gives 3 stolen and leaves 4,
        // while 1 point gives 0 stolen and nothing changes.
        int stolen = points.get(victim) / divisor;
        if (stolen <= 0) return;

        points.merge(victim, -stolen, Integer::sum);
        points.merge(killer, stolen, Integer::sum);
        m_77762_();
        syncScoreboard(server, victim);
        syncScoreboard(server, killer);
    }

    private void syncScoreboard(MinecraftServer server, UUID id) {
        System.out.println("[JJKP DEBUG] syncScoreboard called for " + id);

        // When the player is not online, the method returns without touching the scoreboard,
        // although the saved total has already changed.
        ServerPlayer player = server.m_6846_().m_11259_(id);

        System.out.println("[JJKP DEBUG] resolved player = " + player);

        if (player == null) {
            return;
        }

        Objective objective = getOrCreateObjective(server.m_129896_());

        System.out.println("[JJKP DEBUG] objective = " + objective +
                ", setting score to " + getPoints(id));

        // Writes the full current total rather than the delta, so repeating a sync gives the same
        // score.
        server.m_129896_()
                .m_83471_(
                        player.m_6302_(),
                        objective
                )
                .m_83402_(getPoints(id));
    }

    private static final String OBJECTIVE_NAME = "jjkp_points";
    /**
     * Unlike syncScoreboard, this never creates the objective, so when it is absent there is
     * nothing to clear.
     */
    private void clearScoreboard(MinecraftServer server, UUID id) {
        ServerPlayer player = server.m_6846_().m_11259_(id);
        if (player == null) return;

        Scoreboard board = server.m_129896_();
        Objective objective = board.m_83477_(OBJECTIVE_NAME);

        if (objective != null) {
            board.m_83479_(player.m_6302_(), objective);
        }
    }

    // ---- bounty config API ----

    public int getDefaultHostileMin() { return defaultHostileMin; }
    public int getDefaultHostileMax() { return defaultHostileMax; }

    public Map<ResourceLocation, EntityPointsEntry> getEntityConfig() {
        return Collections.unmodifiableMap(entityConfig);
    }

    /**
     * Resolve the reward for killing a given entity type.
     * Returns empty Optional if no reward should be granted at all.
     *
     * Logic order:
     *  1. Explicit admin config entry for this entity id (enabled flag honored)
     *  2. Default hostile range (only if entity is hostile or boss)
     *  3. No reward
     */
    public Optional<EntityPointsEntry> lookupEntityReward(
            ResourceLocation entityId, MobCategory category, boolean isBossLike) {

        EntityPointsEntry explicit = entityConfig.get(entityId);
        if (explicit != null) {
            // A disabled explicit entry blocks the reward completely, even for a monster the
            // default range would otherwise cover.
            return explicit.enabled() ? Optional.of(explicit) : Optional.empty();
        }
        // No explicit config — fall through to default for hostile/boss
        boolean isTarget = category == MobCategory.MONSTER || isBossLike;
        if (!isTarget) return Optional.empty();
        // The entry is built fresh on each call from the current defaults, for example 1 to 3
        // until they are replaced.
        return Optional.of(new EntityPointsEntry(
                defaultHostileMin, defaultHostileMax, true));
    }

    public void replaceEntityConfig(int newDefaultMin, int newDefaultMax,
                                    Map<ResourceLocation, EntityPointsEntry> newEntries) {
        // Min is clamped to at least 0, and max to at least that min. So (-2, -5) becomes (0, 0)
        // and (4, 2) becomes (4, 4), while per-entity entries are stored as given.
        this.defaultHostileMin = Math.max(0, newDefaultMin);
        this.defaultHostileMax = Math.max(this.defaultHostileMin, newDefaultMax);
        // Clearing first means entity ids absent from newEntries lose their overrides.
        entityConfig.clear();
        entityConfig.putAll(newEntries);
        m_77762_();
    }

    // ---- NBT ----

    public static CullingGameData load(CompoundTag tag) {
        CullingGameData data = new CullingGameData();

        // Type 10 selects compound elements. A missing key yields an empty list, so the loop does
        // nothing.
        ListTag list = tag.m_128437_("Points", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            data.points.put(entry.m_128342_("Player"), entry.m_128451_("Points"));
        }

        // Values are read as stored, without the clamping that replaceEntityConfig applies.
        data.defaultHostileMin = tag.m_128441_("DefaultHostileMin") ? tag.m_128451_("DefaultHostileMin") : 1;
        data.defaultHostileMax = tag.m_128441_("DefaultHostileMax") ? tag.m_128451_("DefaultHostileMax") : 3;

        ListTag cfg = tag.m_128437_("EntityConfig", 10);
        for (int i = 0; i < cfg.size(); i++) {
            CompoundTag e = cfg.m_128728_(i);
            ResourceLocation id = new ResourceLocation(e.m_128461_("Entity"));
            data.entityConfig.put(id, new EntityPointsEntry(
                    e.m_128451_("Min"), e.m_128451_("Max"), e.m_128471_("Enabled")));
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (Map.Entry<UUID, Integer> e : points.entrySet()) {
            CompoundTag entry = new CompoundTag();
            entry.m_128362_("Player", e.getKey());
            entry.m_128405_("Points", e.getValue());
            list.add(entry);
        }
        tag.m_128365_("Points", list);
        tag.m_128405_("DefaultHostileMin", defaultHostileMin);
        tag.m_128405_("DefaultHostileMax", defaultHostileMax);

        ListTag cfg = new ListTag();
        for (Map.Entry<ResourceLocation, EntityPointsEntry> e : entityConfig.entrySet()) {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("Entity", e.getKey().toString());
            entry.m_128405_("Min", e.getValue().min());
            entry.m_128405_("Max", e.getValue().max());
            entry.m_128379_("Enabled", e.getValue().enabled());
            cfg.add(entry);
        }
        tag.m_128365_("EntityConfig", cfg);
        return tag;
    }

    /**
     * The first sync creates the objective with a fixed display name and integer rendering, and
     * later calls reuse it by name.
     */
    private static Objective getOrCreateObjective(Scoreboard scoreboard) {
        Objective objective = scoreboard.m_83477_(OBJECTIVE_NAME);
        if (objective == null) {
            objective = scoreboard.m_83436_(
                    OBJECTIVE_NAME,
                    ObjectiveCriteria.f_83588_,
                    Component.m_237113_("Culling Points"),
                    ObjectiveCriteria.RenderType.INTEGER
            );
        }
        return objective;
    }
}
