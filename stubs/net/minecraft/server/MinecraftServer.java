// Stand-in for Minecraft 1.12.2.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** The server, which is also the console command sender. */
public class MinecraftServer implements ICommandSender {
    public final Map<String, CommandBase> commands = new HashMap<>();
    private final AdvancementManager advancements = new AdvancementManager();
    private final World world = new World(false);
    private int tickCounter;

    public int func_71259_af() { return tickCounter; }
    public World func_130014_f_() { return world; }
    public AdvancementManager func_191949_aK() { return advancements; }
    public EntityLivingBase func_174793_f() { return null; }

    /** One server tick: the counter goes up, then the tick event is posted. */
    public void tick() {
        tickCounter++;
        // Posts one event per tick; Forge posts one for the START and one for the END phase.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent());
    }

    /** Runs a typed command line such as "/name arg" for the sender. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        CommandBase command = commands.get(words[0]);
        if (command == null || !command.func_184882_a(this, sender)) throw new IllegalArgumentException("Unknown or denied command: " + line);
        command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
    }
}
