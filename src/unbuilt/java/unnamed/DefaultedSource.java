/*
 * Immutable wrapper holding a single SourceSpec, set once at construction.
 */
package unnamed;

public final class DefaultedSource {

    public final SourceSpec source;

    public DefaultedSource(SourceSpec sourceSpec) {
        SourceKind kind = SourceKind.Default;
        this.source = sourceSpec;
    }
}
