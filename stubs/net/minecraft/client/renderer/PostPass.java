// Stand-in for Minecraft's PostPass.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class PostPass {
    public final EffectInstance effect;

    public PostPass(ResourceLocation program) { effect = new EffectInstance(program); }

    @Override
    public String toString() { return effect.toString(); }
}
