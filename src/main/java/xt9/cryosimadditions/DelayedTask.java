/*
 * Runs a task once a server's tick counter reaches a target. The target is fixed at construction,
 * for example delay 10 at tick 500 gives 510. tick() returns true once the task has run or when
 * there is no server, and false otherwise.
 */
package xt9.cryosimadditions;

import net.minecraft.server.MinecraftServer;

public class DelayedTask {
    private final int targetTicks;
    private final Runnable task;
    private MinecraftServer server;

    public DelayedTask(int delayTicks, MinecraftServer server, Runnable task) {
        this.targetTicks = delayTicks + server.func_71259_af();
        this.task = task;
        this.server = server;
    }

    public boolean tick() {
        if (server == null)
            return true;

        if (this.targetTicks <= server.func_71259_af()) {
            this.task.run();
            return true;
        }
        return false;
    }
}
