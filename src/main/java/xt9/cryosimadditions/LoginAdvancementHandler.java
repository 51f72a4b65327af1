/*
 * Repairs player advancement state at login. Each pair in advancementSync maps a base advancement
 * to a hidden book advancement. When a player on the logical server has finished the base but not
 * the target, every remaining criterion of the target is granted. Any id that the server's
 * advancement manager cannot find throws a RuntimeException, which leaves this handler.
 */
package xt9.cryosimadditions;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class LoginAdvancementHandler {
    public static final Logger LOGGER = LogManager.getLogger("cryosimadditions");

    /**
     * Keys are base advancements and values are the ones to grant; two bases may share one target.
     */
    static Map<String, String> advancementSync = mapOf(
            "triumph:cryosim/sim_1/visit", "triumph:cryosim/sim_1/hidden_book_advancement",
            "triumph:cryosim/sim_2/visit", "triumph:cryosim/sim_2/hidden_book_advancement",
            "triumph:cryosim/sim_3/visit", "triumph:cryosim/sim_3/hidden_book_advancement",
            "triumph:cryosim/sim_4/visit", "triumph:cryosim/sim_4/hidden_book_advancement",
            "triumph:cryosim/sim_4/the_midnight", "triumph:cryosim/sim_4/hidden_book_advancement_midnight",
            "triumph:cryosim/sim_5/visit", "triumph:cryosim/sim_5/hidden_book_advancement");

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayerMP player = (EntityPlayerMP)event.player;
        // Skips players with no server attached.
        if (player.func_184102_h() == null) return;
        // Returns when the server's world is client-side, so grants happen only on the logical
        // server.
        if (player.func_184102_h().func_130014_f_().field_72995_K) return;

        advancementSync.entrySet().forEach(pair -> syncAdvancementIfMissing(player,player.func_184102_h(), pair));
    }

    private static void syncAdvancementIfMissing(EntityPlayerMP player, MinecraftServer server, Map.Entry<String,String> pair){
        boolean hasBaseAdvancement = hasAdvancement(player,server,new ResourceLocation(pair.getKey()));
        // No grant unless the base advancement is fully done.
        if (!hasBaseAdvancement) return;

        ResourceLocation targetAdvancementPath = new ResourceLocation(pair.getValue());
        AdvancementProgress targetProgress = getAdvancementProgress(player,server,targetAdvancementPath);
        // A target that is already complete is left alone, so repeat logins only grant what is
        // missing.
        if (targetProgress.func_192105_a()) return;

        LOGGER.info("Player " + player.func_70005_c_() + " was missing book advancement " + pair.getValue() + " so we're adding it.");

        Advancement advancement = getSafeAdvancement(server,targetAdvancementPath);
        // Granting each remaining criterion completes the target without re-granting ones already
        // earned.
        for(String criterion : targetProgress.func_192107_d()) {
            player.func_192039_O().func_192750_a(advancement, criterion);
        }
    }

    private static Advancement getSafeAdvancement(MinecraftServer server, ResourceLocation advancementPath){
        Advancement advancement = server.func_191949_aK().func_192778_a(advancementPath);
        if (advancement == null) {
            throw new RuntimeException("Advancement not found!");
        }
        return advancement;
    }

    private static AdvancementProgress getAdvancementProgress(EntityPlayerMP player, MinecraftServer server, ResourceLocation advancementPath){
        Advancement advancement = getSafeAdvancement(server, advancementPath);
        return player.func_192039_O().func_192747_a(advancement);
    }

    private static boolean hasAdvancement(EntityPlayerMP player, MinecraftServer server, ResourceLocation advancementPath){
        return getAdvancementProgress(player,server,advancementPath).func_192105_a();
    }

    /**
     * Reads the arguments as key, value pairs; a later duplicate key overwrites an earlier one,
     * and an odd count makes the last read go past the end of the array and throw.
     */
    public static Map<String,String> mapOf(String... data) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) {
            map.put(data[i], data[i + 1]);
        }
        return map;
    }
}
