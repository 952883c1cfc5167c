// Stand-in of Minecraft 1.20.1 (stubs/): literal or translated text; keys resolve through Language, with %s arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.locale.Language;

public class Component {
    private final String text;
    private final boolean translatable;
    private final Object[] args;

    private Component(String text, boolean translatable, Object[] args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static Component m_237113_(String text) { return new Component(text, false, new Object[0]); }
    public static Component m_237115_(String key) { return new Component(key, true, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, true, args); }

    /** The text as shown; an unknown key shows as itself. */
    public String getString() {
        if (!translatable) return text;
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format(Language.getInstance().getOrDefault(text), shown);
    }

    @Override public String toString() { return getString(); }
}
