// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.EntityLivingBase;

public class PlayerEvent {
    /**
     * Forge types this as EntityPlayer.
     */
    public final EntityLivingBase player;

    public PlayerEvent(EntityLivingBase player) { this.player = player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(EntityLivingBase player) { super(player); }
    }
}
