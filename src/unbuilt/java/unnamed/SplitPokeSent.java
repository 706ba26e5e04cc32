/*
 * An event recording a count. Two instances are equal exactly when their counts match, and the
 * hash is derived from the count alone.
 */
package unnamed;

public final class SplitPokeSent implements AppEvent {
    public final int count;

    public SplitPokeSent(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SplitPokeSent)) {
            return false;
        }
        SplitPokeSent other = (SplitPokeSent) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        // Builds the text from the count with the "SplitPokeSent(count=" prefix and the ")" suffix
        // given to StringJoins.wrap.
        return StringJoins.wrap(count, "SplitPokeSent(count=", ")");
    }
}
