// Stand-in launcher (stubs/): does the game's part of starting Minecraft 1.20.1 with Forge and no more. It finds each
// mod as Forge does, constructs it, fills the registries, posts client setup, starts the integrated server on a world,
// logs the local player in and prints what the mods registered.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import dev.architectury.networking.NetworkManager;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    public static final GameProfile PLAYER = new GameProfile(
            UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
    private static final List<FMLModContainer> MODS = new ArrayList<>();

    /**
     * Ignores its arguments, where the game's launcher reads options such as the username, UUID
     * and game directory from them; here the player is always the fixed PLAYER profile.
     */
    public static void main(String[] args) throws Exception { start(); }

    /** Starts the game on a new world. */
    public static Minecraft start() throws Exception { return start(new HashMap<>()); }

    /**
     * Loads the mods on the first call. Then saves and stops the running server, if any, starts the integrated server
     * on the world whose data files are worldData, and logs the local player in.
     */
    public static synchronized Minecraft start(Map<String, CompoundTag> worldData) throws Exception {
        if (MODS.isEmpty()) loadMods();
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.getSingleplayerServer() != null) minecraft.getSingleplayerServer().stopServer();
        MinecraftServer server = new MinecraftServer(worldData);
        server.m_6846_().placeNewPlayer(new ServerPlayer(server.m_129880_(Level.f_46428_), PLAYER));
        minecraft.joinWorld(server, new LocalPlayer(PLAYER));
        // Printing this report is the launcher's own step; the game prints no such list of what
        // mods registered.
        report(server);
        System.out.println(PLAYER.getName() + " is in the world (" + PLAYER.getId() + ")");
        return minecraft;
    }

    private static void loadMods() throws Exception {
        // The game's bootstrap: vanilla content is registered before any mod loads.
        for (Class<?> vanilla : List.of(EntityType.class, Items.class, VillagerTrades.class)) Class.forName(vanilla.getName());
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
            Path toml = Path.of(uri);
            Matcher modId = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([a-z][a-z0-9_]{1,63})\"").matcher(Files.readString(toml));
            // Only the first [[mods]] table of each mods.toml is read, whereas Forge loads every
            // mod that a mods.toml lists.
            if (!modId.find()) throw new IllegalStateException("No [[mods]] modId in " + url);
            Language.getInstance().load(modId.group(1));
            MODS.add(new FMLModContainer(modId.group(1), findModClass(toml.getParent().getParent(), modId.group(1))));
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            for (FMLModContainer mod : MODS) mod.eventBus.post(new RegisterEvent(registry.key()));
        }
        // Client setup is the only setup event posted here: Forge also posts common setup before
        // it and the inter-mod and load-complete events after it, so listeners for those never
        // run.
        for (FMLModContainer mod : MODS) mod.eventBus.post(new FMLClientSetupEvent());
    }

    /** The class annotated @Mod(modId) in the classpath entry that holds the mods.toml. */
    private static Class<?> findModClass(Path root, String modId) throws Exception {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).toList();
        }
        for (String name : names) {
            String className = name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), ".");
            Class<?> candidate = Class.forName(className, false, Main.class.getClassLoader());
            Mod mod = candidate.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) return candidate;
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\") class under " + root);
    }

    private static void report(MinecraftServer server) {
        for (FMLModContainer mod : MODS) {
            for (ResourceLocation id : owned(BuiltInRegistries.ITEM, mod.modId)) {
                Item item = BuiltInRegistries.ITEM.get(id);
                System.out.println("item " + id + " \"" + Component.m_237115_("item." + id.getNamespace() + "." + id.getPath())
                        + "\": stacks to " + item.getMaxStackSize() + (item.isFireResistant() ? ", fire resistant, " : ", ")
                        + item.getRarity(new ItemStack(item)));
            }
            for (ResourceLocation id : owned(BuiltInRegistries.CREATIVE_MODE_TAB, mod.modId)) {
                CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
                System.out.println("creative tab " + id + " \"" + tab.getDisplayName() + "\", icon " + name(tab.m_40787_())
                        + ", items " + tab.getDisplayItems().stream().map(Main::name).toList());
            }
            for (ResourceLocation id : owned(BuiltInRegistries.ENCHANTMENT, mod.modId)) {
                System.out.println("enchantment " + id + " \"" + Component.m_237115_("enchantment." + id.getNamespace() + "." + id.getPath())
                        + "\", max level " + BuiltInRegistries.ENCHANTMENT.get(id).m_6586_());
            }
        }
        // The stand-in game has no game rules of its own, so every rule here is a mod's.
        for (GameRules.Key<?> key : GameRules.keys()) {
            System.out.println("game rule " + key.getId() + " = " + server.m_129880_(Level.f_46428_).m_46469_().m_46170_(key));
        }
        commands(server.getCommands().getDispatcher().getRoot(), "");
        System.out.println("channels client-to-server " + NetworkManager.getChannels(NetworkManager.Side.C2S));
        System.out.println("channels server-to-client " + NetworkManager.getChannels(NetworkManager.Side.S2C));
        List<String> changed = BuiltInLootTables.all().stream()
                .filter(id -> !server.getLootData().getLootTable(id).pools.isEmpty())
                .map(id -> id.getPath() + " +" + server.getLootData().getLootTable(id).pools.size()).toList();
        System.out.println("loot tables with added pools (" + changed.size() + "): " + changed);
        List<String> offers = new ArrayList<>();
        for (VillagerTrades.ItemListing listing : VillagerTrades.f_35627_.get(VillagerProfession.f_35594_).get(5)) {
            // Each listing is asked for an offer with no trader entity, where the game passes the
            // villager whose trades are being made.
            MerchantOffer offer = listing.m_213663_(null, RandomSource.m_216327_());
            offers.add(offer.m_45352_().m_41613_() + " " + name(offer.m_45352_()) + " -> " + name(offer.m_45368_())
                    + (offer.m_45368_().m_41783_() == null ? "" : " " + offer.m_45368_().m_41783_()));
        }
        System.out.println("librarian level 5 trades " + offers);
    }

    private static List<ResourceLocation> owned(Registry<?> registry, String modId) {
        return registry.m_6566_().stream().filter(id -> id.getNamespace().equals(modId)).toList();
    }

    private static String name(ItemStack stack) { return String.valueOf(BuiltInRegistries.ITEM.m_7981_(stack.m_41720_())); }

    private static void commands(LiteralArgumentBuilder<CommandSourceStack> node, String path) {
        if (node.getCommand() != null) System.out.println("command " + path);
        for (LiteralArgumentBuilder<CommandSourceStack> child : node.getArguments()) {
            commands(child, (path.isEmpty() ? "/" : path + " ") + child.getLiteral());
        }
    }
}
