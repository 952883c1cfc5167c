package net.privanix.item;

import net.privanix.data.CullingGameData;
import net.privanix.network.JJKPNetwork;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Using the Kogane opens the join prompt for a non-participant and the points menu for a
 * participant. The Kogane itself is not used up.
 */
public class KoganeItem extends Item {

    public KoganeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The server decides which screen the client opens.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            CullingGameData data = CullingGameData.get(serverPlayer.m_20194_());

            if (data.isParticipant(player.m_20148_())) {
                JJKPNetwork.sendPointsMenu(serverPlayer, data);
            } else {
                JJKPNetwork.sendOpenJoinPrompt(serverPlayer);
            }
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
