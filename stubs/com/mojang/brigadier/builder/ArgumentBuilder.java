// Stand-in for Brigadier's ArgumentBuilder (stubs/, not the library): a node of the command tree, here also its parser.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected abstract T getThis();

    // Reads one word as this node into the parsed arguments; false when the word is not this node's
    protected abstract boolean parse(String word, Map<String, Object> parsed) throws CommandSyntaxException;

    // Follows the words down the tree, through the nodes that the source may use, and runs the command at the end
    public int execute(S source, List<String> words, Map<String, Object> parsed) throws CommandSyntaxException {
        if(words.isEmpty()) {
            if(command == null)
                throw new CommandSyntaxException("Incomplete command");
            return command.run(new CommandContext<>(source, parsed));
        }
        for(ArgumentBuilder<S, ?> argument : arguments)
            if(argument.requirement.test(source) && argument.parse(words.get(0), parsed))
                return argument.execute(source, words.subList(1, words.size()), parsed);
        throw new CommandSyntaxException("Unknown command or argument: " + words.get(0));
    }
}
