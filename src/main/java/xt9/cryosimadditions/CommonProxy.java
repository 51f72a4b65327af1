/*
 * Server proxy; both methods do nothing, and ClientProxy overrides both.
 */
package xt9.cryosimadditions;

import net.minecraft.block.BlockLeaves;

public class CommonProxy {
    public void registerModels() {}
    public void setFancyGraphicsOnLeafBlock(BlockLeaves leaves){}

}
