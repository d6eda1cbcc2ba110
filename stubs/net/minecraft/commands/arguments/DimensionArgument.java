// Stand-in for Minecraft's DimensionArgument: resolves a level through the server.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;

public class DimensionArgument implements ArgumentType<ResourceLocation> {
    public static DimensionArgument dimension() { return new DimensionArgument(); }

    @Override
    public ResourceLocation parse(String word) { return ResourceLocation.parse(word); }

    public static ServerLevel getDimension(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        ResourceLocation id = context.getArgument(name, ResourceLocation.class);
        ServerLevel level = context.getSource().getServer().getLevel(ResourceKey.create(Registries.DIMENSION, id));
        if (level == null) throw new CommandSyntaxException("Unknown dimension '" + id + "'");
        return level;
    }
}
