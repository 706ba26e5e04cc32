/*
 * Keeps the locals of ComponentHolder.process across a suspension. On resume it stores the result,
 * sets the sign bit of label and calls process again with null arguments and itself as the
 * continuation.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LabelledContinuation extends ContinuationImpl {
    public String key;
    public LinkedHashMap collected;
    public Map source;
    public ItemId current;
    public Object lastValue;
    public int label;
    public final ComponentHolder owner;

    public LabelledContinuation(ComponentHolder owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.lastValue = $result;
        // Only the sign bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
