// Stand-in of Minecraft 1.20.1 (stubs/): a living entity with two hands, which can die.
package net.minecraft.world.entity;

import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private boolean dead;

    public LivingEntity(EntityType type, Level level) { super(type, level); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
    public ItemStack m_21205_() { return hands[0]; }
    public ItemStack m_21206_() { return hands[1]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /** Forge posts LivingDeathEvent first (Architectury's LIVING_DEATH); a false result cancels the death. */
    public void m_6667_(DamageSource source) {
        if (dead || EntityEvent.LIVING_DEATH.invoker().die(this, source).isFalse()) return;
        dead = true;
    }

    /** /kill: a generic death with no attacker. */
    public void m_6074_() { m_6667_(new DamageSource(null)); }

    public boolean m_6084_() { return !dead; }
}
