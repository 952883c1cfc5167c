/*
 * Common entry point of the mod: it declares deferred registers for one creative tab and two
 * items, and init() then submits those registers and starts the game-rule, network, enchantment,
 * trade, loot, event and command setup in a fixed order. The tab and items refer to each other
 * only through suppliers, so neither needs the other to exist when these static fields are built.
 * id() turns a path into a location in the mod's own namespace.
 */
package net.privanix;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.privanix.command.JJKPCommands;
import net.privanix.event.CullingGameEvents;
import net.privanix.item.CullingPointsItem;
import net.privanix.item.KoganeItem;
import net.privanix.network.JJKPNetwork;
import net.privanix.registry.ModEnchantments;
import net.privanix.registry.ModLoot;
import net.privanix.registry.ModVillagerTrades;
import net.privanix.rule.JJKPGameRules;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JJKP {
    public static final String MOD_ID = "jjkp";
    public static final Logger MOD_LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Creative tab
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(MOD_ID, Registries.f_279569_);
    /**
     * The icon is a supplier that calls KOGANE.get(), so it is only read when the tab draws its
     * icon; the forward reference to KOGANE is legal because it sits inside a lambda.
     */
    public static final RegistrySupplier<CreativeModeTab> TAB = TABS.register("jjkp_tab",
            () -> CreativeTabRegistry.create(
                    Component.m_237115_("itemGroup." + MOD_ID + ".jjkp_tab"),
                    () -> new ItemStack(JJKP.KOGANE.get())
            )
    );

    // Items
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(MOD_ID, Registries.f_256913_);
    public static final RegistrySupplier<Item> KOGANE =
            ITEMS.register("culling_games_kogane",
                    () -> new KoganeItem(new Item.Properties()
                            .m_41487_(1)
                            .m_41486_()
                            .m_41497_(Rarity.EPIC)
                            .arch$tab(TAB))
            );

    /**
     * Both items are built with the same property chain and both appear in TAB; only the item
     * class differs.
     */
    public static final RegistrySupplier<Item> CURSED_TOKEN =
            ITEMS.register("cursed_token",
                    () -> new CullingPointsItem(new Item.Properties()
                            .m_41487_(1)
                            .m_41486_()
                            .m_41497_(Rarity.EPIC)
                            .arch$tab(TAB))
            );

    public static void init() {
        // Nothing in TABS or ITEMS exists in the game until these two register() calls run, so
        // get() on TAB, KOGANE or CURSED_TOKEN depends on init() having run first.
        TABS.register();
        ITEMS.register();
        JJKPGameRules.init();
        JJKPNetwork.init();
        ModEnchantments.register();
        ModVillagerTrades.register();
        ModLoot.init();
        CullingGameEvents.init();
        JJKPCommands.init();
    }

    /**
     * For example, id("culling_games_kogane") gives jjkp:culling_games_kogane.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
