/*
 * Value holder for one Caption whose equality and hash code depend only on text, and whose
 * toString prints it as ChangeComment(text=…).
 */
package unnamed;

public final class ChangeComment2 extends ViewState2 {
    public final Caption text;

    public ChangeComment2(Caption caption) {
        this.text = caption;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ChangeComment2) && this.text.equals(((ChangeComment2) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeComment(text=" + this.text + ")";
    }
}
