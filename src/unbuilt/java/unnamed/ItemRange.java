/*
 * Immutable pair of start and end indices, with the SpanSize applied to that range.
 */
package unnamed;

public final class ItemRange {

    public final int startIndex;

    public final int endIndex;

    public final SpanSize span;

    public ItemRange(int startIndex, int endIndex, SpanSize span) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.span = span;
    }
}
