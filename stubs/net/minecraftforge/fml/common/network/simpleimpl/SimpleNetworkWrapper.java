// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> ids = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Integer, Class<?>> clientHandlers = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
        ids.put(type, id);
        types.put(id, type);
        // Server-side handlers are dropped.
        if (side == Side.CLIENT) clientHandlers.put(id, handler);
    }

    @SuppressWarnings("unchecked")
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(ids.get(message.getClass()));
        message.toBytes(buf);
        // The client reads it back.
        int id = buf.readByte();
        try {
            IMessage received = types.get(id).newInstance();
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>) clientHandlers.get(id).newInstance()).onMessage(received, new MessageContext(Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
