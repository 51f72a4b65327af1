// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Lacks the leaf-decay random tick of Minecraft's BlockLeaves.
 */
public abstract class BlockLeaves extends Block {
    public boolean fancyGraphics;

    public void func_150122_b(boolean fancy) { fancyGraphics = fancy; }

    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) { return NonNullList.func_191197_a(0, ItemStack.field_190927_a); }

    public abstract BlockPlanks.EnumType func_176233_b(int meta);
}
