// Stand-in for Minecraft's Attributes: only gravity.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> GRAVITY = Holder.direct(new Attribute(0.08));
}
