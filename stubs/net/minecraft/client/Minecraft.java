// Stand-in for Minecraft 1.12.2.
package net.minecraft.client;

/** The one client, whose thread is the caller's here. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void func_152344_a(Runnable task) { task.run(); }
}
