// Stand-in for Minecraft's ResourceLocation (stubs/, not the game): a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
