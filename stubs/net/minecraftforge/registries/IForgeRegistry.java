// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * A null name is accepted, where Forge rejects it.
     */
    public void register(V value) { entries.put(value.getRegistryName(), value); }
}
