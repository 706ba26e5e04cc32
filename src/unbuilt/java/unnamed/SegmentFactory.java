/*
 * Two-argument function reference to SemaphoreSegmentKt.createSegment. invoke builds a new
 * SemaphoreSegment from a long id and the previous segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends ReflectedFunctionReference implements Function2 {

    /**
     * Shared singleton. The arity of 2, the name and the signature string describe the referenced
     * function for reflection.
     */
    public static final SegmentFactory SEGMENT_FACTORY = new SegmentFactory(
            2, SemaphoreSegmentKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1);

    public SegmentFactory(int arity, Class clazz, String name, String sig, int flags) {
        super(arity, clazz, name, sig, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id may arrive as any Number and is read as a long; a non-Number id or a
        // non-SemaphoreSegment previous throws ClassCastException.
        long segmentId = ((Number) id).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment) previous;
        int segmentSize = SemaphoreSegmentKt.a;
        SemaphoreSegment segment = new SemaphoreSegment(segmentId, previousSegment, 0);
        return segment;
    }
}
