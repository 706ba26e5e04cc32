package unnamed

import kotlin.Pair
import kotlin.jvm.functions.Function1

/**
 * Maps a segment index to a list of `(itemIndex, SpanValue)` pairs, one for each span of that segment.
 *
 * @param source an indexed view of the segments.
 * @param tokenizer builds the value of a span from its start offset and its width.
 */
internal class SegmentPairMapper(
    private val source: SegmentSource,
    private val tokenizer: ConnectionFactory2,
) : Function1<Int, List<Pair<Int, SpanValue>>> {

    /**
     * Pairs use consecutive item indices starting at the segment's startIndex, one per span, in
     * span order; a segment with no spans gives an empty list.
     */
    override fun invoke(segmentIndex: Int): List<Pair<Int, SpanValue>> {
        val segment = source.segmentAt(segmentIndex)
        val spans = segment.spans
        val result = ArrayList<Pair<Int, SpanValue>>(spans.size)
        var index = segment.startIndex
        // Start offset of the current span: the sum of the widths of the spans before it.
        var offset = 0
        for (i in 0 until spans.size) {
            // The span width both builds the value and advances the offset: widths 3, 5, 2 give
            // offsets 0, 3, 8.
            val rawValue = spans[i].packedValue.toInt()
            result.add(index to SpanValue.of(tokenizer.spanAt(offset, rawValue)))
            index++
            offset += rawValue
        }
        return result
    }
}
