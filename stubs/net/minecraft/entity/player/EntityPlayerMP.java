// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;

public class EntityPlayerMP extends EntityLivingBase implements ICommandSender {
    private final MinecraftServer server;
    private final String name;
    /**
     * Owned by the player; Minecraft takes it from the server's player list.
     */
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public EntityPlayerMP(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public EntityLivingBase func_174793_f() { return this; }
    public MinecraftServer func_184102_h() { return server; }
    public String func_70005_c_() { return name; }
    public PlayerAdvancements func_192039_O() { return advancements; }

    public String toString() { return "EntityPlayerMP['" + name + "']"; }
}
