/*
 * Wraps a value as a key whose equality and hash depend only on that value. The ready and done
 * flags and the tracker are mutable and ignored by both.
 */
package unnamed;

public final class ValueKey {
    public boolean ready;
    public boolean done;
    public final Object value;
    public SeparatedWriter tracker;

    public ValueKey(final Object value) {
        this.value = value;
        this.tracker = new SeparatedWriter((byte) 2);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || ValueKey.class != other.getClass()) return false;
        return this.value.equals(((ValueKey) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
