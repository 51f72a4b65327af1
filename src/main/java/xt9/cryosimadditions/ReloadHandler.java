/*
 * Client-side handler for the reload packet. On arrival it schedules a reload of Patchouli book
 * contents on the client main thread.
 */
package xt9.cryosimadditions;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import vazkii.patchouli.api.PatchouliAPI;

public class ReloadHandler implements IMessageHandler<ReloadPatchouliPacket, IMessage> {
    public static final Logger LOGGER = LogManager.getLogger("cryosimadditions");

    @Override
    public IMessage onMessage(ReloadPatchouliPacket message, MessageContext ctx) {
        // Messages that arrive on any other side are ignored.
        if (ctx.side == Side.CLIENT) {
            // Network handlers run off the main thread, so the reload is queued onto the client
            // thread instead of running here.
            Minecraft.func_71410_x().func_152344_a(() -> {
                LOGGER.info("Reloading Patchouli books");
                PatchouliAPI.instance.reloadBookContents();
            });
        }

        // Returning null sends no reply.
        return null;
    }
}
