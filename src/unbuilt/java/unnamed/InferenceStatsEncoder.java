/*
 * Writes an InferenceStats object field by field into the given context, which is cast to
 * ErrorBase. Each of the three fields goes under a FieldDescriptor that pairs its name with a tag,
 * numbered 1, 2 and 3 in order and registered against InferenceLogEvent.
 */
package unnamed;

import java.io.IOException;

public final class InferenceStatsEncoder implements ConsumerInterface {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor LOG_EVENT_KEY = new FieldDescriptor("logEventKey", ProtoAnnotations.unmodifiable(ClassRegistry.singletonMap(InferenceLogEvent.class, new TagEncoder(1))));
    public static final FieldDescriptor EVENT_COUNT_KEY = new FieldDescriptor("eventCount", ProtoAnnotations.unmodifiable(ClassRegistry.singletonMap(InferenceLogEvent.class, new TagEncoder(2))));
    public static final FieldDescriptor INFERENCE_DURATION_KEY = new FieldDescriptor("inferenceDurationStats", ProtoAnnotations.unmodifiable(ClassRegistry.singletonMap(InferenceLogEvent.class, new TagEncoder(3))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Wrong argument types fail here with ClassCastException before anything is written.
        InferenceStats inferenceStats = (InferenceStats) obj;
        ErrorBase errorBase = (ErrorBase) obj2;
        errorBase.add(LOG_EVENT_KEY, inferenceStats.logEventKey);
        errorBase.add(EVENT_COUNT_KEY, inferenceStats.eventCount);
        errorBase.add(INFERENCE_DURATION_KEY, inferenceStats.inferenceDurationStats);
    }
}
