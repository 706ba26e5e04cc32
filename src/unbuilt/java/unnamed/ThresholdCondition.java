/*
 * Zero-argument check over a RangeState: kind 0 tests value against maxValue, any other kind tests
 * value against zero, both comparing as floats and returning a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdCondition implements Function0 {
    public final byte kind;
    public final RangeState state;

    public ThresholdCondition(RangeState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean result = false;
        RangeState state = this.state;
        // Example: value 3 and max 5 give true for kind 0; value 0 gives false for every other
        // kind.
        switch (kind) {
            case 0:
                // Below the upper bound.
                if (state.value.floatValue() < state.maxValue.floatValue()) {
                    result = true;
                }
                break;
            default:
                // Strictly positive.
                if (state.value.floatValue() > 0.0F) {
                    result = true;
                }
                break;
        }
        return Boolean.valueOf(result);
    }
}
