/*
 * Immutable pair of strings; the getClass calls reject a null argument with NullPointerException.
 */
package unnamed;

public final class NamedPair {
    public final String first;
    public final String second;

    public NamedPair(final String first, final String second) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
