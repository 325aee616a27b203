// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum, int maximum) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(com.mojang.brigadier.context.CommandContext<?> context, String name) { return (Integer) context.arguments().get(name); }
    public int parse(String word) throws CommandSyntaxException {
        // A word that is not a number throws NumberFormatException here, where Brigadier raises a
        // CommandSyntaxException.
        int value = Integer.parseInt(word);
        if (value < minimum || value > maximum) throw new CommandSyntaxException("Integer must be within " + minimum + ".." + maximum + ", found " + value);
        return value;
    }
}
