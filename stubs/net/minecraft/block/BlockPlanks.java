// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

public class BlockPlanks {
    public enum EnumType {}
}
