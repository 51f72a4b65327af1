// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.fml.common;

/**
 * Not kept at runtime.
 */
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";
    String acceptedMinecraftVersions() default "";

    @interface EventHandler {}

    @interface EventBusSubscriber {}
}
