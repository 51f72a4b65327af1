// Stand-in for Minecraft 1.12.2.
package net.minecraft.command;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args);
    /**
     * Abstract here, though Minecraft's CommandBase implements these three.
     */
    public abstract int func_82362_a();
    public abstract boolean func_184882_a(MinecraftServer server, ICommandSender sender);
    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);
}
