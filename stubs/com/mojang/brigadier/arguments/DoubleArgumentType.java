// Stand-in for Brigadier's DoubleArgumentType (stubs/, not the library): a number, no less than its minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
    private final double minimum;

    private DoubleArgumentType(double minimum) {
        this.minimum = minimum;
    }

    public static DoubleArgumentType doubleArg() {
        return doubleArg(-Double.MAX_VALUE);
    }

    public static DoubleArgumentType doubleArg(double minimum) {
        return new DoubleArgumentType(minimum);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return context.getArgument(name, Double.class);
    }

    // Digits, '.' and '-' only, as a player types a number
    @Override
    public Double parse(String word) throws CommandSyntaxException {
        double value;
        try {
            if(!word.matches("[0-9.-]+"))
                throw new NumberFormatException();
            value = Double.parseDouble(word);
        } catch(NumberFormatException e) {
            // Real Brigadier reports a bad number with its built-in "Invalid double" error rather
            // than this message.
            throw new CommandSyntaxException("Expected a number, found " + word);
        }
        if(value < minimum)
            throw new CommandSyntaxException("Double must not be less than " + minimum + ", found " + value);
        return value;
    }
}
