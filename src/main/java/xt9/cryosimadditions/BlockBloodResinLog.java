package xt9.cryosimadditions;

import net.minecraft.block.Block;

/**
 * Plain block with no behaviour of its own. Blood leaves within 4 blocks of one do not decay.
 */
public class BlockBloodResinLog extends Block {
    public BlockBloodResinLog() {
        super();
        func_149663_c("cryosimadditions.blood_resin_log");
        // Gives the id cryosimadditions:blood_resin_log, which the registry and its item key on.
        setRegistryName(CryosimAdditions.MODID, "blood_resin_log");
        func_149647_a(CryosimAdditions.creativeTab);
    }
}
