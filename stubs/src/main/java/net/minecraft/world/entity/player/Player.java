// Stand-in of Minecraft 1.20.1 (stubs/): a player; the main hand is the selected inventory slot.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory();

    protected Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        this.uuid = gameProfile.getId();
    }

    public GameProfile m_36316_() { return gameProfile; }
    public Inventory m_150109_() { return inventory; }
    @Override public String m_6302_() { return gameProfile.getName(); }

    /**
     * Reads the selected index unchecked, unlike the game, which gives an empty stack outside
     * hotbar slots 0 to 8.
     */
    @Override public ItemStack m_21205_() { return inventory.f_35974_.get(inventory.selected); }
    @Override public ItemStack m_21206_() { return inventory.offhand.get(0); }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.selected, stack);
        else inventory.offhand.set(0, stack);
    }
}
