// Stand-in for Brigadier's argument builders, here also the tree's nodes, and its Command.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.arguments.IntegerArgumentType;

public class ArgumentBuilder<S> {
    public interface Command<S> { int run(com.mojang.brigadier.context.CommandContext<S> context) throws com.mojang.brigadier.exceptions.CommandSyntaxException; }
    public String name;
    public IntegerArgumentType type;
    public List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;
    public ArgumentBuilder(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    /**
     * Children with the same name are both kept; Brigadier merges them into one node.
     */
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
