/*
 * Mod entry point. It creates the network channel and registers the reload packet for the client,
 * registers the reload command when a server starts, and holds the side-specific proxy and the
 * creative tab that other classes read.
 */
package xt9.cryosimadditions;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = CryosimAdditions.MODID, name = CryosimAdditions.NAME, version = CryosimAdditions.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class CryosimAdditions {
    public static final String MODID = "cryosimadditions";
    public static final String NAME = "Cryosim Additions";
    public static final String VERSION = "1.0";

    /**
     * A single channel named after the mod id carries every message this mod sends.
     */
    public static final SimpleNetworkWrapper NETWORK_CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
    /**
     * Gives each registered message its own discriminator, starting at 0 and increasing with each
     * registration.
     */
    private static int packetId = 0;

    /**
     * Forge injects ClientProxy on the client and CommonProxy on a dedicated server, which lets
     * shared code call client-only rendering setup.
     */
    @SidedProxy(clientSide = "xt9.cryosimadditions.ClientProxy", serverSide = "xt9.cryosimadditions.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registers ReloadHandler to receive ReloadPatchouliPacket on the client side only.
        NETWORK_CHANNEL.registerMessage(ReloadHandler.class, ReloadPatchouliPacket.class, packetId++, Side.CLIENT);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new ReloadPatchouliCommand());
    }

    /**
     * The tab's icon comes from the overridden icon-stack method below (a blessed sapling); the
     * tab-icon item method returns the empty stack.
     */
    public static CreativeTabs creativeTab = new CreativeTabs(MODID) {
        @Override
        @SideOnly(Side.CLIENT)
        public ItemStack func_78016_d()
        {
            return ItemStack.field_190927_a;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public ItemStack func_151244_d()
        {
            return new ItemStack(ItemRegistry.blessedSapling);
        }

    };
}
