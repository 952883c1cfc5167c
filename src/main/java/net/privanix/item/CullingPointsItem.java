/*
 * Consumable item that, when a culling-game participant uses it on the server, grants a random
 * number of points and takes one from the held stack.
 */
package net.privanix.item;

import net.privanix.data.CullingGameData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CullingPointsItem extends Item {

    public CullingPointsItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            CullingGameData data = CullingGameData.get(level.m_7654_());

            if (data.isParticipant(player.m_20148_())) {
                int minPoints = 5;
                int maxPoints = 25;
                // The roll's span is 25 - 5 + 1 = 21 values, offset by minPoints, so grants start
                // at 5 and reach 25.
                int pointsToGrant = level.f_46441_.m_188503_(maxPoints - minPoints + 1) + minPoints;

                data.addPoints(player.m_20194_(), player.m_20148_(), pointsToGrant);

                // Only a participant's use consumes the item. For anyone else the stack is
                // returned untouched.
                stack.m_41774_(1);
            }
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
