// Stand-in for Minecraft 1.12.2.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    /**
     * Minecraft loads advancements from data files instead.
     */
    public void add(Advancement advancement) { advancements.put(advancement.func_192067_g(), advancement); }

    public Advancement func_192778_a(ResourceLocation id) { return advancements.get(id); }
}
