/*
 * Loads the mod once through Example.load, then checks each stage on the shared host: proxy and
 * command setup, registered blocks, items and models, leaf decay and drops, the delayed reload,
 * and login advancement sync. Tests share the server, the static task list and Patchouli's reload
 * count, so command tests compare against a count read at their start.
 */
package xt9.cryosimadditions;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import vazkii.patchouli.api.PatchouliAPI;

public class CryosimAdditionsTest {
    private static final String LOG = "target/test.log";
    private static final String COMMAND = "/cryosim-reload-patchouli-books";
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    private static BlockBloodLeaves leaves;
    private static Example host;

    @BeforeClass
    public static void load() throws Exception {
        // Deleting first keeps lines from earlier runs out of log(); logging must be set up before
        // load creates any logger.
        Files.deleteIfExists(Paths.get(LOG));
        Example.logInfoTo(LOG);
        host = Example.load();
        leaves = ItemRegistry.blockBloodLeaves;
    }

    private static String log() throws Exception {
        return new String(Files.readAllBytes(Paths.get(LOG)));
    }

    /** A roll that is always the given value, out of 33. */
    private static Random rolling(int value) {
        // Only nextInt(int) is fixed, and any bound but 33 fails the test; per the tests, 0 drops
        // a sapling and 1 drops nothing.
        return new Random() {
            public int nextInt(int bound) {
                assertEquals(33, bound);
                return value;
            }
        };
    }

    /** Places default leaves at the origin, gives them a random tick and returns what stands there. */
    private static IBlockState tickLeaves(World world) {
        world.func_180501_a(ORIGIN, leaves.func_176223_P(), 3);
        // Calls the random tick directly, using the world's random, which a test may have replaced
        // with rolling().
        leaves.func_180650_b(world, ORIGIN, world.func_180495_p(ORIGIN), world.field_73012_v);
        return world.func_180495_p(ORIGIN);
    }

    @Test
    public void loadingInjectsTheClientProxyAndRegistersTheCommand() {
        assertTrue(CryosimAdditions.proxy instanceof ClientProxy);
        // The name is registered without its leading slash, which executeCommand strips from the
        // typed line.
        assertTrue(host.server.commands.get(COMMAND.substring(1)) instanceof ReloadPatchouliCommand);
    }

    @Test
    public void blocksAndItemsAreRegisteredAndTheTabShowsTheSapling() {
        assertEquals("[cryosimadditions:blood_resin_log, cryosimadditions:blood_leaves]", host.blocks.getRegistry().entries.keySet().toString());
        assertEquals("[cryosimadditions:blessed_sapling, cryosimadditions:blood_resin_log, cryosimadditions:blood_leaves]", host.items.getRegistry().entries.keySet().toString());
        assertSame(ItemRegistry.blessedSapling, CryosimAdditions.creativeTab.func_151244_d().func_77973_b());
    }

    @Test
    public void theClientBindsEachItemToItsInventoryModelAndLeavesAreFancy() {
        for (Item item : host.items.getRegistry().entries.values())
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.MODELS.get(item).get(0).toString());
        assertTrue(leaves.fancyGraphics);
    }

    @Test
    public void leavesWithNoLogWithin4BlocksDecayAndMayDropASapling() {
        World world = new World(false);
        // The log at x=5 is one block past the 4-block reach, so the leaves decay; roll 0 then
        // drops one sapling.
        world.func_180501_a(new BlockPos(5, 64, 0), ItemRegistry.blockBloodResinLog.func_176223_P(), 3);
        world.field_73012_v = rolling(0);
        assertSame(World.AIR, tickLeaves(world).func_177230_c());
        assertEquals("[1xcryosimadditions:blessed_sapling]", world.drops.toString());
    }

    @Test
    public void leavesStayNearALogOrInAnAreaNotLoaded() {
        World world = new World(false);
        // Offsets 4, -4, -4 are each within reach though the straight-line distance is about 6.9,
        // so reach is per axis.
        world.func_180501_a(new BlockPos(4, 60, -4), ItemRegistry.blockBloodResinLog.func_176223_P(), 3);
        IBlockState near = tickLeaves(world);
        assertSame(leaves, near.func_177230_c());
        assertFalse(near.func_177229_b(BlockBloodLeaves.CHECK_DECAY));

        World unloaded = new World(false);
        // Limiting the loaded area to radius 5 makes the leaves leave themselves unchanged,
        // returning the exact default state rather than a changed copy.
        unloaded.loadedRadius = 5;
        assertEquals(leaves.func_176223_P(), tickLeaves(unloaded));
    }

    @Test
    public void dropRollsMetaPlacingAndShearing() {
        assertEquals(0, leaves.func_149745_a(rolling(1)));
        // Two boolean properties give four metadata values, each of which survives a round trip.
        for (int meta = 0; meta < 4; meta++) assertEquals(meta, leaves.func_176201_c(leaves.func_176203_a(meta)));
        IBlockState decayableOnly = leaves.func_176203_a(1);
        assertTrue(decayableOnly.func_177229_b(BlockBloodLeaves.DECAYABLE));
        assertFalse(decayableOnly.func_177229_b(BlockBloodLeaves.CHECK_DECAY));
        // Placement ignores its null arguments; toString is compared since two lookups may give
        // distinct state objects.
        assertEquals(decayableOnly.toString(), leaves.getStateForPlacement(null, ORIGIN, null, 0, 0, 0, 0, null, null).toString());
        assertEquals("[1xcryosimadditions:blood_leaves]", leaves.onSheared(new ItemStack((Item) null), null, ORIGIN, 0).toString());
    }

    @Test
    public void aPlayersCommandReloadsTheBooksOnThe10thTick() {
        int before = PatchouliAPI.instance.reloads;
        host.server.executeCommand(new EntityPlayerMP(host.server, "Alex"), COMMAND);
        // Nine ticks leave the count alone; the tenth runs the reload once.
        for (int tick = 1; tick < 10; tick++) host.server.tick();
        assertEquals(before, PatchouliAPI.instance.reloads);
        host.server.tick();
        assertEquals(before + 1, PatchouliAPI.instance.reloads);
    }

    @Test
    public void aConsoleSenderIsLoggedAndSendsNothing() throws Exception {
        int before = PatchouliAPI.instance.reloads;
        // The server is the console sender; eleven ticks pass the point a player's reload runs,
        // yet none does.
        host.server.executeCommand(host.server, COMMAND);
        for (int tick = 0; tick < 11; tick++) host.server.tick();
        assertEquals(before, PatchouliAPI.instance.reloads);
        assertTrue(log().contains("Sender is not a player"));
    }

    @Test
    public void loginGrantsTheBookAdvancementOfEachVisitHeld() {
        // A fresh server and player keep grants from other tests out of this check.
        EntityPlayerMP player = new EntityPlayerMP(Example.newServer(), "Alex");
        Example.grant(player, "triumph:cryosim/sim_4/the_midnight");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(Collections.singletonList("triumph:cryosim/sim_4/hidden_book_advancement_midnight"), Example.booksHeld(player));
    }

    @Test
    public void loginLeavesABookAlreadyHeldAloneAndThrowsOnAMissingId() throws Exception {
        EntityPlayerMP player = new EntityPlayerMP(Example.newServer(), "Holder");
        Example.grant(player, "triumph:cryosim/sim_1/visit");
        Example.grant(player, "triumph:cryosim/sim_1/hidden_book_advancement");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // The name Holder is unique to this test, so the shared log can only match its own login.
        assertFalse(log().contains("Player Holder was missing"));

        // A bare server knows no advancements, so the handler's lookup fails and the post lets its
        // exception through.
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayerMP(new MinecraftServer(), "Nobody"))));
        assertEquals("Advancement not found!", missing.getMessage());
    }
}
