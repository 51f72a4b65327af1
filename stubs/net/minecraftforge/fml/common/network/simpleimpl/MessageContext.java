// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Lacks Forge's netHandler field.
 */
public class MessageContext {
    public final Side side;

    public MessageContext(Side side) { this.side = side; }
}
