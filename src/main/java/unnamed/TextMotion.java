/*
 * Value type pairing an integer kind with an animated flag, with two shared instances for static
 * and animated text. Equality and hashing use both fields, so any instance built with the same
 * pair as a constant equals that constant and prints its name; any other pair prints "Invalid".
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC;
    public static final TextMotion ANIMATED;
    public final int kind;
    public final boolean animated;

    static {
        STATIC = new TextMotion(2, false);
        ANIMATED = new TextMotion(1, true);
    }

    @Override
    public final String toString() {
        // Compares with equals rather than identity, so a fresh new TextMotion(2, false) also
        // prints TextMotion.Static.
        if (this.equals(STATIC)) {
            return "TextMotion.Static";
        } else if (this.equals(ANIMATED)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }

    @Override
    public final int hashCode() {
        // Example: kind 1 with animated true gives 1 * 31 + Boolean.hashCode(true) = 31 + 1231 =
        // 1262.
        int value = Integer.hashCode(this.kind) * 31;
        return Boolean.hashCode(this.animated) + value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextMotion)) {
            return false;
        } else {
            int one = this.kind;
            int two = ((TextMotion) other).kind;
            if (one != two) {
                return false;
            }
            boolean first = this.animated;
            boolean second = ((TextMotion) other).animated;
            return first == second;
        }
    }

    public TextMotion(int kind, boolean animated) {
        this.kind = kind;
        this.animated = animated;
    }
}
