/*
 * Value object carrying a replacement text; equality and hash code depend only on that text, and
 * it prints as ChangeText(text=...).
 */
package unnamed;

public final class ChangeTextAction extends TransformBase {
    public final String text;

    public ChangeTextAction(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ChangeTextAction ? this.text.equals(((ChangeTextAction) other).text) : false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeText(text=" + this.text + ")";
    }
}
