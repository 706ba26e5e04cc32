/*
 * Wraps a TextValue, taking equality, hash and string form all from it.
 */
package unnamed;

public final class Text extends ContentPart {
    public final TextValue text;

    public Text(TextValue text1) {
        this.text = text1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both equals and hashCode dereference text, so a Text built with null throws
        // NullPointerException here.
        return (other instanceof Text) && this.text.equals(((Text) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(text=" + this.text + ")";
    }
}
