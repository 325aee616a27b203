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
        for (String word : input.split(" ")) {
            // The first child that passes wins, and an argument node takes any word; Brigadier
            // tries all branches and prefers literals.
            node = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word))).findFirst()
                .orElseThrow(() -> new CommandSyntaxException("Unknown command at " + word));
            if (node.type != null) arguments.put(node.name, node.type.parse(word));
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command");
        return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source, arguments));
    }
}
