/*
 * Leaf block that decays when no blood resin log is nearby, drops a blessed sapling by chance, and
 * gives itself when sheared. Random ticks drive decay: a tick does work only while both state
 * flags are set, and a successful log search clears CHECK_DECAY so later ticks skip the search.
 * The two flags are packed into the low two metadata bits.
 */
package xt9.cryosimadditions;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBloodLeaves extends BlockLeaves {
    public static final PropertyBool DECAYABLE = PropertyBool.func_177716_a("decayable");
    /**
     * Marks a pending decay check and is stored in bit 0x02; DECAYABLE uses bit 0x01.
     */
    public static final PropertyBool CHECK_DECAY = PropertyBool.func_177716_a("check_decay");

    public BlockBloodLeaves() {
        super();

        func_149663_c("cryosimadditions.blood_leaves");
        setRegistryName(CryosimAdditions.MODID, "blood_leaves");
        func_149647_a(CryosimAdditions.creativeTab);

        // The proxy is dereferenced here, so CryosimAdditions.proxy must be injected before this
        // block is built; the server proxy does nothing.
        CryosimAdditions.proxy.setFancyGraphicsOnLeafBlock(this);

        func_149675_a(true);

        // The default state sets both flags, so leaves created from it run a decay check on their
        // first random tick.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(DECAYABLE, true).func_177226_a(CHECK_DECAY, true));
    }

    @Override
    public int func_149738_a(World worldIn) {
        return 80;
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K && state.func_177229_b(CHECK_DECAY) && state.func_177229_b(DECAYABLE)) {
            if (!worldIn.func_175697_a(pos, 1)) return; // Forge: prevent decaying leaves from updating neighbors and loading unloaded chunks
            // The search runs only when all chunks within six blocks are loaded, which covers the
            // four-block cube isNearLog scans; otherwise the flag stays set and a later tick
            // retries.
            if (worldIn.func_175697_a(pos, 6)) {
                if (!isNearLog(worldIn,pos)) destroy(worldIn,pos); // Destroy leaf block
                else worldIn.func_180501_a(pos, state.func_177226_a(CHECK_DECAY, false), 4); // Update the flag when not destroying
            }
        }
    }

    private void destroy(World worldIn, BlockPos pos){
        // Drops are spawned from the current state, with fortune 0, before the block becomes air.
        func_176226_b(worldIn, pos, worldIn.func_180495_p(pos), 0);
        worldIn.func_175698_g(pos);
    }

    private boolean isNearLog(World world, BlockPos pos) {
        // Scans the 9 by 9 by 9 cube centred on pos (up to 729 lookups) and stops at the first
        // log; for pos (0,64,0), x and z run from -4 to 4 and y from 60 to 68.
        int radius = 4;
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    mutable.func_181079_c(pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz);

                    IBlockState state = world.func_180495_p(mutable);
                    // Compares block identity, so any state of the blood resin log counts and no
                    // other log does.
                    if (state.func_177230_c() == ItemRegistry.blockBloodResinLog) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {DECAYABLE, CHECK_DECAY });
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Inverse of the packing below: meta 2 gives DECAYABLE false and CHECK_DECAY true.
        boolean decayable = ((meta & 1) != 0);
        boolean check_decay = ((meta & 2) != 0);

        return func_176223_P().func_177226_a(DECAYABLE, decayable).func_177226_a(CHECK_DECAY, check_decay);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The default state stores as 3 and a placed leaf as 1; values stay in 0 to 3.
        int meta = 0;
        if (state.func_177229_b(DECAYABLE)) meta |= 0x01;
        if (state.func_177229_b(CHECK_DECAY)) meta |= 0x02;
        return meta;
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Placed leaves start without a pending decay check
        return func_176223_P().func_177226_a(DECAYABLE, true).func_177226_a(CHECK_DECAY, false);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        // The leaves model has transparent parts
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
    {
        list.add(new ItemStack(this, 1));
    }

    @Override
    public int func_149745_a(Random random) {
        // nextInt(33) returns 0 to 32, so on average one call in 33 drops a single item.
        return random.nextInt(33) == 0 ? 1 : 0;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ItemRegistry.blessedSapling;
    }

    @Nonnull
    @Override
    public List<ItemStack> onSheared(@Nonnull ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
    {
        // Always exactly one leaf stack, whatever the fortune or state.
        return NonNullList.func_191197_a(1, new ItemStack(this));
    }

    @Override
    public BlockPlanks.EnumType func_176233_b(int meta) {
        // This leaf block is not tied to a vanilla wood type
        return null;
    }
}
