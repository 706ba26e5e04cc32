/*
 * Holds one SourceData value in a final field and adds no methods of its own.
 */
package unnamed;

public final class SourceWrapper implements EmptyMarker2 {
    public final SourceData source;

    public SourceWrapper(SourceData text) {
        this.source = text;
    }
}
