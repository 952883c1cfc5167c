// Stand-in of Minecraft 1.20.1 (stubs/): Steve or Alex, picked from the UUID.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    public static ResourceLocation m_118627_(UUID id) {
        return new ResourceLocation((id.hashCode() & 1) == 1 ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
    }
}
