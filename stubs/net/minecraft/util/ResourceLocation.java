// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    /**
     * Kept verbatim; Minecraft lowercases and defaults the namespace.
     */
    public ResourceLocation(String id) { this.id = id; }
    public ResourceLocation(String namespace, String path) { this(namespace + ":" + path); }

    public boolean equals(Object o) { return o instanceof ResourceLocation && id.equals(o.toString()); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return id; }
}
