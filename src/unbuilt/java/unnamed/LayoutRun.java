/*
 * One row of spans in a measured layout. The constructor derives the row height from its tallest
 * span plus spacing, and layoutSpans places each span using widths from widthList and offsets from
 * the measurer's int array.
 */
package unnamed;

import java.util.List;

public final class LayoutRun {
    public final int id;
    public final SpanMeasure[] spans;
    public final MeasureHolder measurer;
    public final List widthList;
    public final int spacing;
    public final int maxSpanHeight;
    public final int totalHeight;

    public LayoutRun(int i, SpanMeasure[] spanMeasureArr, MeasureHolder measurer, List list, int i2) {
        this.id = i;
        this.spans = spanMeasureArr;
        this.measurer = measurer;
        this.widthList = list;
        this.spacing = i2;
        int i3 = 0;
        // The height is that of the tallest span, or 0 with no spans. The total adds spacing and
        // is clamped at 0: heights 10 and 24 with spacing 8 give 24 and 32, while spacing -30
        // gives 0.
        for (SpanMeasure spanMeasure : spanMeasureArr) {
            i3 = Math.max(i3, spanMeasure.height);
        }
        this.maxSpanHeight = i3;
        int i4 = i3 + this.spacing;
        this.totalHeight = i4 < 0 ? 0 : i4;
    }

    public final SpanMeasure[] layoutSpans(int i, int i2, int i3) {
        List list = this.widthList;
        SpanMeasure[] spanMeasureArr = this.spans;
        int i4 = 0;
        int i5 = 0;
        // i4 is the running sum of span widths; it indexes the measurer's array and is also passed
        // as the last argument. Widths 1, 2 and 3 give indexes 0, 1 and 3. widthList needs an
        // entry for each span.
        for (SpanMeasure spanMeasure : spanMeasureArr) {
            int i6 = (int) ((SpanEntry) list.get(i5)).width;
            Object obj = this.measurer.second;
            spanMeasure.layout(i, ((int[]) obj)[i4], i2, i3, this.id, i4);
            i4 += i6;
            i5++;
        }
        return spanMeasureArr;
    }
}
