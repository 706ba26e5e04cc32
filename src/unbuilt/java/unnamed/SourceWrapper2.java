/*
 * Holds a single SourceHandle reference, set once at construction.
 */
package unnamed;

public final class SourceWrapper2 {
    public final SourceHandle source;

    public SourceWrapper2(SourceHandle source) {
        this.source = source;
    }
}
