// Stand-in for Minecraft 1.12.2.
package net.minecraft.advancements;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    final Set<String> criteria;

    /**
     * Minecraft's constructor also takes parent, display, rewards and requirements.
     */
    public Advancement(ResourceLocation id, String... criteria) {
        this.id = id;
        this.criteria = new LinkedHashSet<>(Arrays.asList(criteria));
    }

    public ResourceLocation func_192067_g() { return id; }

    public String toString() { return id.toString(); }
}
