// Stand-in for Minecraft's client entry point: loads the mods, starts the integrated server, reads player input lines.
package net.minecraft.client.main;

import com.google.gson.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
    public static final String PLAYER_NAME = "Dev";
    public static final Map<String, String> LANG = new HashMap<>();
    public static MinecraftServer server;
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        loadMods();
        startServer(Path.of(args.length > 0 ? args[0] : "world"), args.length > 1 ? Long.parseLong(args[1]) : 0L);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) handle(line.trim());
        stopServer();
    }

    public static void say(String line) { System.out.println(line); }

    public static JsonElement json(String path) {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = BusBuilder.builder().build();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            // Only the first modId in each toml is read, though a NeoForge mods.toml may declare
            // several mods; every class under that root is loaded for that one id.
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            modId.find();
            JsonElement lang = json("assets/" + modId.group(1) + "/lang/en_us.json");
            if (lang != null) lang.getAsJsonObject().entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            for (Class<?> c : classes) {
                // Only a public constructor that takes just the mod bus is looked up; NeoForge
                // also accepts ModContainer and Dist parameters in mod constructors.
                if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class).newInstance(modBus);
            }
            for (Class<?> c : classes) {
                EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
                }
            }
        }
        // RegisterEvent fires once for each of these five registries, in this order; NeoForge
        // fires it for every registry.
        for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.FEATURE, Registries.SOUND_EVENT, Registries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(key));
        }
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
    }

    public static void startServer(Path world, long seed) {
        server = new MinecraftServer(world, seed);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands));
        // The UUID hashes the bare name, whereas Minecraft's offline-mode UUID hashes
        // "OfflinePlayer:" followed by the name.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.spawn(UUID.nameUUIDFromBytes(PLAYER_NAME.getBytes()))));
    }

    public static void stopServer() throws IOException {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(server.player));
        server.save();
        Minecraft mc = Minecraft.getInstance();
        mc.screen = null;
        mc.level = null;
        mc.player = null;
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public static void handle(String line) {
        String[] words = line.split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        ServerPlayer player = server.player;
        Minecraft mc = Minecraft.getInstance();
        try {
            switch (words[0]) {
                case "key" -> KeyMapping.click(Character.toUpperCase(arg.charAt(0)));
                case "click" -> {
                    Button button = mc.screen == null ? null : mc.screen.children().stream()
                            .filter(b -> b.getMessage().getString().equals(arg)).findFirst().orElse(null);
                    if (button == null) say("no button " + arg);
                    else if (!button.active) say("button " + arg + " is inactive");
                    else button.onPress();
                }
                case "use" -> {
                    Item item = Registry.of(Registries.ITEM).get(ResourceLocation.parse(arg));
                    mc.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
                    player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
                    item.use(mc.level, mc.player, InteractionHand.MAIN_HAND);
                    player.setItemInHand(InteractionHand.MAIN_HAND, item.use(player.level(), player, InteractionHand.MAIN_HAND).object());
                    say("main hand: " + player.getItemInHand(InteractionHand.MAIN_HAND));
                }
                case "useon" -> {
                    BlockState state = Registry.of(Registries.BLOCK).get(ResourceLocation.parse(arg)).defaultBlockState();
                    BlockPos pos = new BlockPos((int) Math.floor(player.getX()), (int) Math.floor(player.getY()), (int) Math.floor(player.getZ()) + 2);
                    player.serverLevel().setBlock(pos, state, 3);
                    state.useWithoutItem(mc.level, mc.player, new BlockHitResult(pos));
                    state.useWithoutItem(player.level(), player, new BlockHitResult(pos));
                }
                case "furnace" -> {
                    Item item = Registry.of(Registries.ITEM).get(ResourceLocation.parse(arg));
                    ItemStack fuel = new ItemStack(item);
                    int burnTime = item.getBurnTime(fuel, RecipeType.SMELTING);
                    if (burnTime > 0 && item.hasCraftingRemainingItem()) fuel = item.getCraftingRemainingItem(fuel);
                    else if (burnTime > 0) fuel.shrink(1);
                    say("furnace: burn time " + burnTime + " ticks, fuel slot: " + fuel);
                }
                case "fall" -> {
                    LivingFallEvent fall = NeoForge.EVENT_BUS.post(new LivingFallEvent(player, Float.parseFloat(arg)));
                    say("fall " + arg + " blocks, counted as " + fall.getDistance());
                    // Damage is ceil(distance − 3), so a 5.5-block fall deals 3. The event's
                    // damage multiplier is ignored here, as are the safe-fall-distance attribute
                    // and the effects that Minecraft counts.
                    int damage = (int) Math.ceil(fall.getDistance() - 3F);
                    if (damage > 0) player.hurt(player.level().damageSources().fall(), damage);
                }
                case "creative", "survival" -> {
                    player.creative = words[0].equals("creative");
                    say("game mode: " + words[0]);
                }
                case "op" -> {
                    player.permissionLevel = Integer.parseInt(arg);
                    say("permission level: " + arg);
                }
                case "tab" -> {
                    CreativeModeTab tab = Registry.of(Registries.CREATIVE_MODE_TAB).get(ResourceLocation.parse(arg));
                    say("tab " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem());
                    for (ItemStack stack : tab.getDisplayItems()) say("  " + stack);
                }
                case "tick" -> {
                    for (int i = Integer.parseInt(arg); i > 0; i--) {
                        server.tickServer();
                        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                    }
                }
                case "look" -> look(mc);
                default -> {
                    if (!line.startsWith("/")) say("unknown input: " + line);
                    else server.commands.execute(line.substring(1), new CommandSourceStack(server.player));
                }
            }
        } catch (CommandSyntaxException e) {
            say("chat (red): " + e.getMessage());
        } catch (RuntimeException e) {
            say("error: " + e);
        }
    }

    private static void look(Minecraft mc) {
        GuiGraphics hud = new GuiGraphics();
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(hud));
        hud.drawn.forEach(d -> say("hud: " + d));
        if (mc.screen != null) {
            GuiGraphics screen = new GuiGraphics();
            mc.screen.render(screen, 0, 0, 0F);
            screen.drawn.forEach(d -> say("screen: " + d));
        }
        PostChain effect = mc.gameRenderer.currentEffect();
        say("post effect: " + (effect == null ? "none" : effect));
        ServerPlayer p = server.player;
        say(String.format("player: %s at %.1f, %.1f, %.1f, facing %.1f/%.1f, health %.2f, gravity %.4f", p.level().dimension().location(),
                p.getX(), p.getY(), p.getZ(), p.getYRot(), p.getXRot(), p.getHealth(), p.getAttribute(Attributes.GRAVITY).getValue()));
    }
}
