// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private final int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int count) { this(Item.func_150898_a(block), count); }
    private ItemStack(Item item, int count) {
        this.item = item;
        this.count = item == null ? 0 : count;
    }

    public Item func_77973_b() { return item; }

    /**
     * Uses the registry name, not Minecraft's unlocalized name and damage.
     */
    public String toString() { return count + "x" + (item == null ? "air" : item.getRegistryName()); }
}
