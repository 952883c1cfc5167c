// Stand-in of Minecraft 1.20.1 (stubs/): the client's own player (the client level is not part of this stand-in).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(GameProfile profile) { super(null, profile); }
}
