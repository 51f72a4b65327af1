/*
 * Plain item with no behaviour of its own; it is dropped by blood leaves and is the creative tab's
 * icon.
 */
package xt9.cryosimadditions;

import net.minecraft.item.Item;

public class ItemBlessedSapling extends Item {
    public ItemBlessedSapling() {
        super();
        func_77655_b("cryosimadditions.blessed_sapling");
        setRegistryName(CryosimAdditions.MODID, "blessed_sapling");
        func_77637_a(CryosimAdditions.creativeTab);
    }
}
