/*
 * Holds the state of a suspended completeConfiguration call on a GroupHomeScreenWidgetUpdater. Its
 * fields keep values between resumptions, and invokeSuspend re-enters that method with this object
 * as the continuation.
 */
package unnamed;

import java.util.Iterator;

public final class FlowContinuation extends ContinuationImpl {
    public WidgetActivity group;
    public Iterator iterator;
    public int stage;
    public ConfigurationActivity cursor;
    public WidgetId element;
    public Object result;
    public int labelBits;
    public final GroupHomeScreenWidgetUpdater owner;

    public FlowContinuation(GroupHomeScreenWidgetUpdater groupHomeScreenWidgetUpdater, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = groupHomeScreenWidgetUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the step counter while keeping its lower bits, so the step
        // number survives.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.completeConfiguration(null, 0, this);
    }
}
