// Stand-in for Minecraft 1.12.2.
package net.minecraft.command;

import net.minecraft.entity.EntityLivingBase;

public interface ICommandSender {
    EntityLivingBase func_174793_f();
}
