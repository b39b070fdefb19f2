// Stand-in for Brigadier's LiteralArgumentBuilder (stubs/, not the library): a node matched by its exact word.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    protected boolean parse(String word, Map<String, Object> parsed) {
        return literal.equals(word);
    }
}
