// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
    public void register(ArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        search:
        for (String word : input.split(" ")) {
            for (ArgumentBuilder<S> child : node.children) {
                if (child.requirement.test(source) && (child.type != null || child.name.equals(word))) {
                    if (child.type != null) arguments.put(child.name, child.type.parse(word));
                    node = child;
                    continue search;
                }
            }
            node = root;
            break;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source, arguments));
    }
}
