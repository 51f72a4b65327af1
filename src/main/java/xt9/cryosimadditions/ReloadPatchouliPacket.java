/*
 * The packet carries no data, so both serialisers are empty; its arrival alone triggers the
 * reload.
 */
package xt9.cryosimadditions;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ReloadPatchouliPacket implements IMessage {
    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }
}
