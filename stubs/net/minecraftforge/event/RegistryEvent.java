// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
    public static class Register<T extends IForgeRegistryEntry<T>> {
        private final Class<T> type;
        /**
         * Each event makes its own empty registry, where Forge passes in the shared one.
         */
        private final IForgeRegistry<T> registry = new IForgeRegistry<>();

        public Register(Class<T> type) { this.type = type; }

        public Class<T> getGenericType() { return type; }
        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
