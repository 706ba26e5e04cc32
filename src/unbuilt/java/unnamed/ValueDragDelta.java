/*
 * Applies the low-half float of a packed delta to a float state, clamps it to [0, range] and
 * returns how much was applied.
 */
package unnamed;

public final class ValueDragDelta implements ujb {
    public final hqg valueState;
    public final hqg rangeState;

    public ValueDragDelta(hqg valueState, hqg rangeState) {
        this.valueState = valueState;
        this.rangeState = rangeState;
    }

    @Override
    public final long z(int i, long j) {
        float value = this.valueState.getValue();
        // Subtracts the low 32-bit float. For example, value 5, range 10 and delta 8 give -3,
        // which is clamped to 0.
        this.valueState.n(pyd.c(value - Float.intBitsToFloat((int) (j & 4294967295L)), 0.0F, this.rangeState.getValue()));
        // Returns the change actually applied, 5 in that example, in the low 32 bits with the high
        // half zero.
        return Float.floatToRawIntBits(value - this.valueState.getValue()) & 4294967295L;
    }
}
