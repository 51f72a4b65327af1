/*
 * Holds the mod's single block and item instances and registers them with Forge's registry events.
 * Each instance is created once, when this class loads. Blocks are registered in the block event;
 * the item event registers the sapling and an ItemBlock for each block. The model event hands off
 * to the proxy.
 */
package xt9.cryosimadditions;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ItemRegistry {
    public static final BlockBloodResinLog blockBloodResinLog = new BlockBloodResinLog();
    public static final BlockBloodLeaves blockBloodLeaves = new BlockBloodLeaves();
    public static final ItemBlessedSapling blessedSapling = new ItemBlessedSapling();

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event)
    {
        // The ItemBlock uses its block's registry name so the item and the block share one id;
        // requireNonNull fails if a block constructor did not set one.
        Item log = new ItemBlock(blockBloodResinLog).setRegistryName(Objects.requireNonNull(blockBloodResinLog.getRegistryName()));
        Item leaves = new ItemBlock(blockBloodLeaves).setRegistryName(Objects.requireNonNull(blockBloodLeaves.getRegistryName()));

        event.getRegistry().register(blessedSapling);
        event.getRegistry().register(log);
        event.getRegistry().register(leaves);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(blockBloodResinLog);
        event.getRegistry().register(blockBloodLeaves);
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event)
    {
        // Only the client proxy binds models; on a server this call does nothing.
        CryosimAdditions.proxy.registerModels();
    }
}
