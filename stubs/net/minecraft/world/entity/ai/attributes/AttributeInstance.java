// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(Holder<Attribute> attribute) { this.attribute = attribute; }
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }

    /**
     * No clamp to the attribute's range here; Minecraft sanitizes the result.
     */
    public double getValue() {
        double value = attribute.value().getDefaultValue();
        for (AttributeModifier modifier : modifiers.values()) value *= 1 + modifier.amount();
        return value;
    }
}
