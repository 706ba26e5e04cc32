/*
 * Reads an animated angle when invoked and returns either the angle itself or a threshold test on
 * it, depending on a mode byte fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AngleThresholdSupplier implements Function0 {

    public final byte mode;
    public final AnimatedValue $angle;

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        AnimatedValue angle = this.$angle;
        float floatValue;
        // Mode 4 alone returns a Boolean, true when the angle is at least 90, so 120 gives true;
        // every other mode returns the angle boxed as a Float, e.g. 120.0.
        switch (mode) {
            case 0:
                floatValue = ((Number) angle.getValue()).floatValue();
                break;
            case 1:
                floatValue = ((Number) angle.getValue()).floatValue();
                break;
            case 2:
                floatValue = ((Number) angle.getValue()).floatValue();
                break;
            case 3:
                floatValue = ((Number) angle.getValue()).floatValue();
                break;
            case 4:
                return ((Number) angle.getValue()).floatValue() >= 90.0f;
            case 5:
                floatValue = ((Number) angle.getValue()).floatValue();
                break;
            default:
                floatValue = ((Number) angle.getValue()).floatValue();
                break;
        }
        return floatValue;
    }

    public AngleThresholdSupplier(AnimatedValue $receiver, byte b) {
        this.mode = b;
        this.$angle = $receiver;
    }
}
