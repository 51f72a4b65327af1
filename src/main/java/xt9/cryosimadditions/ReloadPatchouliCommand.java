/*
 * Server command that lets a player trigger a reload of Patchouli books on their own client. It
 * needs no permission, rejects senders that are not players, and queues a DelayedTask that sends
 * ReloadPatchouliPacket to that player ten ticks later.
 */
package xt9.cryosimadditions;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReloadPatchouliCommand extends CommandBase {
    public static final Logger LOGGER = LogManager.getLogger("cryosimadditions");

    @Override
    public String func_71517_b() {
        return "cryosim-reload-patchouli-books";
    }

    @Override
    public int func_82362_a()
    {
        // Permission level 0, together with the permission check below that always returns true,
        // lets every sender run the command.
        return 0;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
    {
        return true;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/cryosim-reload-patchouli-books";
    }

    @Override
    public void func_184881_a(final MinecraftServer server, ICommandSender sender, String[] args) {
        // Console and command-block senders are only logged, because the packet needs a player
        // connection to go to.
        if (!(sender.func_174793_f() instanceof EntityPlayerMP)) {
            LOGGER.error("/cryosim-reload-patchouli-books : Sender is not a player");
            return;
        }

        // The player is captured by the lambda and is the only recipient of the packet.
        EntityPlayerMP player = (EntityPlayerMP) sender.func_174793_f();
        LOGGER.info("Sender: {}", player);

        // Send the reload packet after a 10 tick delay
        ServerTickHandler.addTask(new DelayedTask(10,server,() -> {
            LOGGER.info("Sending netpacket to reload patchouli books");
            CryosimAdditions.NETWORK_CHANNEL.sendTo(new ReloadPatchouliPacket(),player);
        }));
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // The command takes no arguments, so there is nothing to complete.
        return Collections.emptyList();
    }
}
