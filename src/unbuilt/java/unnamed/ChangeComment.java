/*
 * An event carrying one Caption; equality, hash and string form all depend only on that caption.
 */
package unnamed;

public final class ChangeComment extends EventBase {
    public final Caption text;

    public ChangeComment(Caption caption) {
        this.text = caption;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ChangeComment && this.text.equals(((ChangeComment) o).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "ChangeComment(text=" + this.text + ")";
    }
}
