// Stand-in for Brigadier's CommandDispatcher: parses a typed line against the registered tree and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        Map<String, Object> arguments = new HashMap<>();
        next:
        for (String word : input.trim().split(" +")) {
            // Children are tried in registration order without backtracking, so an argument listed
            // first takes a word that a later literal matches, unlike Brigadier, which prefers the
            // literal.
            for (ArgumentBuilder<S, ?> child : node.getArguments()) {
                if (!child.getRequirement().test(source)) continue;
                if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
                    arguments.put(argument.getName(), argument.getType().parse(word));
                } else if (!((LiteralArgumentBuilder<S>) child).getLiteral().equals(word)) {
                    continue;
                }
                node = child;
                continue next;
            }
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
