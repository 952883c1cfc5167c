/*
 * Forge entry point for mod id jjkp: it registers the mod event bus with Architectury, runs the
 * shared JJKP.init, and defers JJKPClient.init to the client setup event.
 */
package net.privanix.forge;

import dev.architectury.platform.forge.EventBuses;

import net.privanix.JJKP;
import net.privanix.client.JJKPClient;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("jjkp")
public class JJKPForge {

    public JJKPForge() {
        EventBuses.registerModEventBus("jjkp", FMLJavaModLoadingContext.get().getModEventBus());

        JJKP.init();

        FMLJavaModLoadingContext.get().getModEventBus().addListener((FMLClientSetupEvent event) -> JJKPClient.init());
    }
}
