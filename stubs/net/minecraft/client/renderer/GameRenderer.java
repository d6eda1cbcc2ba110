// Stand-in for Minecraft's GameRenderer: holds the loaded post effect.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private PostChain postEffect;

    public void loadEffect(ResourceLocation id) { postEffect = new PostChain(id); }
    public PostChain currentEffect() { return postEffect; }
    public void shutdownEffect() { postEffect = null; }
}
