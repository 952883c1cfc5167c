// Stand-in of Forge 47 (stubs/): one loaded mod: constructs its @Mod class with its own mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLModContainer {
    public final String modId;
    public final IEventBus eventBus = new EventBus();
    public final Object modInstance;

    public FMLModContainer(String modId, Class<?> modClass) throws ReflectiveOperationException {
        this.modId = modId;
        FMLJavaModLoadingContext.active = new FMLJavaModLoadingContext(eventBus);
        try {
            this.modInstance = modClass.getDeclaredConstructor().newInstance();
        } finally {
            FMLJavaModLoadingContext.active = null;
        }
    }
}
