// Stand-in for Minecraft 1.12.2.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/** Blocks by position, air where none is set; loaded where |x| and |z| are at most loadedRadius. */
public class World implements IBlockAccess {
    public static final Block AIR = new Block().setRegistryName("minecraft", "air");
    public final boolean field_72995_K;
    public Random field_73012_v = new Random(1);
    public final List<ItemStack> drops = new ArrayList<>();
    public int loadedRadius = 1000;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }

    public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, AIR.func_176223_P()); }

    /**
     * Ignores flags, so no neighbour or client updates, and always returns true; Minecraft refuses
     * positions outside build height.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (state.func_177230_c() == AIR) blocks.remove(pos);
        else blocks.put(pos.func_185334_h(), state);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, AIR.func_176223_P(), 3); }

    public boolean func_175697_a(BlockPos center, int radius) {
        return Math.abs(center.func_177958_n()) + radius <= loadedRadius && Math.abs(center.func_177952_p()) + radius <= loadedRadius;
    }
}
