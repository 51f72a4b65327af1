// The example host: does Forge's and the game's part on the stand-in in stubs/, then plays a short session.
package xt9.cryosimadditions;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import vazkii.patchouli.api.PatchouliAPI;

/**
 * Holds the server and the two registry events load posts, so callers can read the registered
 * blocks and items afterwards.
 */
public class Example {
    /**
     * Built before load posts anything, so each advancement the login handler looks up already
     * exists.
     */
    public final MinecraftServer server = newServer();
    public final RegistryEvent.Register<Block> blocks = new RegistryEvent.Register<>(Block.class);
    public final RegistryEvent.Register<Item> items = new RegistryEvent.Register<>(Item.class);

    /** Loads the mod as Forge does on a client. The proxy comes first: ItemRegistry's blocks call it. */
    public static Example load() throws ReflectiveOperationException {
        // Takes the clientSide class name from @SidedProxy and builds it by reflection; the null
        // target works because proxy is static.
        Field proxy = CryosimAdditions.class.getField("proxy");
        proxy.set(null, Class.forName(proxy.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        // Registering Class objects means only static @SubscribeEvent methods get events; this has
        // to precede the posts below.
        for (Class<?> subscriber : new Class<?>[] {ItemRegistry.class, LoginAdvancementHandler.class, ServerTickHandler.class})
            MinecraftForge.EVENT_BUS.register(subscriber);
        Example host = new Example();
        CryosimAdditions mod = new CryosimAdditions();
        // Follows Forge's client order: pre-init, blocks, items, models, init, then server start,
        // which puts the reload command into host.server.commands.
        mod.preInit(new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(host.blocks);
        MinecraftForge.EVENT_BUS.post(host.items);
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        mod.init(new FMLInitializationEvent());
        mod.serverStarting(new FMLServerStartingEvent(host.server));
        return host;
    }

    /** Log4j's simple logger writes INFO and up to the given stream or file. */
    public static void logInfoTo(String file) {
        // Log4j reads these when it builds its logger context, so this must run before the first
        // logger exists; system.out means standard output, not a file.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", file);
    }

    /** A server that knows every advancement the login handler names, each with one criterion. */
    public static MinecraftServer newServer() {
        // Every id in advancementSync, key or value, becomes an advancement whose single criterion
        // is done, which grant completes.
        MinecraftServer server = new MinecraftServer();
        Stream.concat(LoginAdvancementHandler.advancementSync.keySet().stream(), LoginAdvancementHandler.advancementSync.values().stream())
                .forEach(id -> server.func_191949_aK().add(new Advancement(new ResourceLocation(id), "done")));
        return server;
    }

    private static Advancement advancement(EntityPlayerMP player, String id) {
        // Null for an id the player's server does not know.
        return player.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation(id));
    }

    public static void grant(EntityPlayerMP player, String id) {
        // Obtains done, the only criterion newServer gives, so the advancement is complete.
        player.func_192039_O().func_192750_a(advancement(player, id), "done");
    }

    public static List<String> booksHeld(EntityPlayerMP player) {
        // Checks only the map's values, the book ids, keeping those whose progress is complete, in
        // iteration order.
        return LoginAdvancementHandler.advancementSync.values().stream()
                .filter(id -> player.func_192039_O().func_192747_a(advancement(player, id)).func_192105_a()).collect(Collectors.toList());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        logInfoTo("system.out");
        Example host = load();
        System.out.println("Proxy: " + CryosimAdditions.proxy.getClass().getSimpleName());
        System.out.println("Blocks: " + host.blocks.getRegistry().entries.keySet());
        System.out.println("Items: " + host.items.getRegistry().entries.keySet());
        for (Item item : host.items.getRegistry().entries.values())
            System.out.println("Models of " + item.getRegistryName() + ": " + ModelLoader.MODELS.get(item));
        System.out.println("Tab icon: " + CryosimAdditions.creativeTab.func_151244_d());

        EntityPlayerMP player = new EntityPlayerMP(host.server, "Steve");
        // Steve holds one visit before login, so the login handler has something to sync.
        grant(player, "triumph:cryosim/sim_2/visit");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        System.out.println("Book advancements Steve holds after login: " + booksHeld(player));

        // The command only queues the reload; the tests show it lands on tick 10, so the count
        // prints unchanged through tick 9.
        host.server.executeCommand(player, "/cryosim-reload-patchouli-books");
        for (int tick = 1; tick <= 11; tick++) {
            host.server.tick();
            System.out.println("Tick " + tick + ": Patchouli reloads " + PatchouliAPI.instance.reloads);
        }

        World world = host.server.func_130014_f_();
        // Leaves at x=3 are within the log's 4-block reach and stay; those at x=20 decay and drop
        // a sapling only if the world's random rolls one.
        world.func_180501_a(new BlockPos(0, 64, 0), ItemRegistry.blockBloodResinLog.func_176223_P(), 3);
        for (BlockPos pos : new BlockPos[] {new BlockPos(3, 64, 0), new BlockPos(20, 64, 0)}) {
            world.func_180501_a(pos, ItemRegistry.blockBloodLeaves.func_176223_P(), 3);
            ItemRegistry.blockBloodLeaves.func_180650_b(world, pos, world.func_180495_p(pos), world.field_73012_v);
            System.out.println("Leaves at " + pos + " after a random tick: " + world.func_180495_p(pos) + ", drops so far " + world.drops);
        }
    }
}
