// Stand-in for Minecraft's Item, with the NeoForge item extension methods the mod overrides.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    /**
     * Properties are ignored, so stack size and other settings have no effect here, unlike
     * Minecraft.
     */
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public String getDescriptionId() {
        ResourceLocation id = Registry.of(Registries.ITEM).getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public Component getDescription() { return Component.translatable(getDescriptionId()); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) { return 0; }
    public boolean hasCraftingRemainingItem() { return false; }
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) { return ItemStack.EMPTY; }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
