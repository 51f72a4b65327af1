// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;

    public Block() {
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    protected final void func_180632_j(IBlockState state) { defaultState = state; }
    public final IBlockState func_176223_P() { return defaultState; }
    /**
     * Ignores the key; Minecraft stores it.
     */
    public Block func_149663_c(String key) { return this; }
    public Block func_149647_a(CreativeTabs tab) { return this; }
    protected Block func_149675_a(boolean ticks) { return this; }

    public int func_149738_a(World worldIn) { return 10; }
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {}
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    /**
     * Always 0; Minecraft throws for a block whose state has properties.
     */
    public int func_176201_c(IBlockState state) { return 0; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public int func_149745_a(Random random) { return 1; }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    /**
     * Lists stacks in the world's drops instead of spawning items, with no chance or client check.
     */
    public void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
        for (int i = func_149745_a(worldIn.field_73012_v); i > 0; i--) {
            Item item = func_180660_a(state, worldIn.field_73012_v, fortune);
            if (item != null) worldIn.drops.add(new ItemStack(item));
        }
    }
}
