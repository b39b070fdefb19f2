// Stand-in for Minecraft's Component (stubs/, not the game): chat text, literal or translated from the lang files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
    private final String text; // the literal text, or the translation key
    private final Object[] args; // null for literal text

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    // The text as the player reads it: %s arguments filled in, components among them translated too
    public String getString() {
        if(args == null)
            return text;
        Object[] shown = new Object[args.length];
        for(int i = 0; i < args.length; i++)
            shown[i] = args[i] instanceof Component component ? component.getString() : args[i];
        return String.format(Language.getOrDefault(text), shown);
    }
}
