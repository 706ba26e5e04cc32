/*
 * Immutable wrapper around one int; equality and hash depend only on that int.
 */
package unnamed;

public final class ContentScale2 {
    public final int value;

    public ContentScale2(int value) {
        this.value = value;
    }

    /**
     * Static so the text can be built from a bare int, e.g. 3 gives ContentScale(value=3).
     */
    public static String toStringImpl(int value) {
        return "ContentScale(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ContentScale2) && this.value == ((ContentScale2) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
