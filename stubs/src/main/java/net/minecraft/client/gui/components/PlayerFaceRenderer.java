// Stand-in of Minecraft 1.20.1 (stubs/): there is no renderer here, so a face draws nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class PlayerFaceRenderer {
    public static void m_280354_(GuiGraphics graphics, ResourceLocation skin, int x, int y, int size) {}
}
