// Stand-in for Minecraft's GameRules (stubs/, not the game): rules registered once by key, valued per level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    private static final Map<String, Key<?>> KEYS = new LinkedHashMap<>();
    private final Map<Key<?>, Value> rules = new HashMap<>();

    // A new level's rules start at the registered defaults
    public GameRules() {
        KEYS.values().forEach(key -> rules.put(key, key.type.defaultValue.get()));
    }

    // The category only sorts the rules in the game's menus
    public static <T extends Value> Key<T> register(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(type);
        // A name registered twice silently replaces its key here, so rule sets built later lack
        // the earlier key. The game throws on a duplicate rule name instead.
        KEYS.put(name, key);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends Value> T getRule(Key<T> key) {
        return (T) rules.get(key);
    }

    // The rule by the name that the gamerule command takes
    public Value getRule(String name) {
        Key<?> key = KEYS.get(name);
        if(key == null)
            throw new IllegalArgumentException("Unknown game rule " + name);
        return rules.get(key);
    }

    public boolean getBoolean(Key<BooleanValue> key) {
        return getRule(key).get();
    }

    public int getInt(Key<IntegerValue> key) {
        return getRule(key).get();
    }

    public enum Category {
        PLAYER
    }

    public static class Key<T extends Value> {
        private final Type<T> type;

        Key(Type<T> type) {
            this.type = type;
        }
    }

    public static class Type<T extends Value> {
        private final Supplier<T> defaultValue;

        Type(Supplier<T> defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public abstract static class Value {
        // Sets the rule from the text that the gamerule command was given
        public abstract void set(String text);
    }

    public static class BooleanValue extends Value {
        private boolean value;

        private BooleanValue(boolean value) {
            this.value = value;
        }

        public static Type<BooleanValue> create(boolean defaultValue) {
            return new Type<>(() -> new BooleanValue(defaultValue));
        }

        public boolean get() {
            return value;
        }

        @Override
        public void set(String text) {
            if(!text.equals("true") && !text.equals("false"))
                throw new IllegalArgumentException("Expected true or false, found " + text);
            value = Boolean.parseBoolean(text);
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    public static class IntegerValue extends Value {
        private int value;

        private IntegerValue(int value) {
            this.value = value;
        }

        public static Type<IntegerValue> create(int defaultValue) {
            return new Type<>(() -> new IntegerValue(defaultValue));
        }

        public int get() {
            return value;
        }

        @Override
        public void set(String text) {
            value = Integer.parseInt(text);
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
