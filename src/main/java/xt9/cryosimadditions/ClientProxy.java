/*
 * Client side of the proxy pair. It binds item models to resource locations under each registry
 * name, and it switches leaf blocks to fancy rendering so their transparent parts show.
 */
package xt9.cryosimadditions;

import java.util.Objects;

import net.minecraft.block.BlockLeaves;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy {
    @Override
    public void registerModels() {

        // Each call maps metadata 0 of an item to a model variant; requireNonNull fails at once if
        // the block has no registry name.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(ItemRegistry.blockBloodResinLog), 0,
                new ModelResourceLocation(Objects.requireNonNull(ItemRegistry.blockBloodResinLog.getRegistryName()), "normal"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(ItemRegistry.blockBloodLeaves), 0,
                new ModelResourceLocation(Objects.requireNonNull(ItemRegistry.blockBloodLeaves.getRegistryName()), "normal"));

        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(ItemRegistry.blockBloodResinLog), 0,
                new ModelResourceLocation(Objects.requireNonNull(ItemRegistry.blockBloodResinLog.getRegistryName()), "inventory"));
        // The sapling is a plain item, so it needs no block-to-item lookup.
        ModelLoader.setCustomModelResourceLocation(ItemRegistry.blessedSapling, 0,
                new ModelResourceLocation(Objects.requireNonNull(ItemRegistry.blessedSapling.getRegistryName()), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(ItemRegistry.blockBloodLeaves), 0,
                new ModelResourceLocation(Objects.requireNonNull(ItemRegistry.blockBloodLeaves.getRegistryName()), "inventory"));
    }

    @Override
    public void setFancyGraphicsOnLeafBlock(BlockLeaves leaves) {
        // Passing true selects fancy graphics for this leaf block.
        leaves.func_150122_b(true);
    }
}
