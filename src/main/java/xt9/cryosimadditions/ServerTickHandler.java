package xt9.cryosimadditions;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Ticks the queued delayed tasks on each server tick and drops the ones that are done.
 */
@Mod.EventBusSubscriber
public class ServerTickHandler {
    private static final List<DelayedTask> tasks = new ArrayList<>();

    public static void addTask(DelayedTask task) {
        tasks.add(task);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // A task leaves the list once its tick returns true; the rest tick again next server tick,
        // in the order added.
        tasks.removeIf(DelayedTask::tick);
    }
}
