/*
 * No-argument function that reads one of the three FloatState slots of a RangeValues, chosen by
 * mode, and returns its value as a Float, or null when the RangeValues or the chosen slot is null.
 * Modes 0 and 3 read second, modes 1 and 4 read third, and mode 2 and any other value read first,
 * so the six branches make three distinct reads. The value is read at each invoke rather than at
 * construction, so callers see the current state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeValueReader implements Function0 {
    public final byte mode;
    public final RangeValues values;

    public RangeValueReader(RangeValues values, byte mode) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        RangeValues values = this.values;
        switch (mode) {
            case 0:
                if (values != null) {
                    FloatState floatState = values.second;
                    if (floatState != null) {
                        // The cast throws ClassCastException if the state holds anything other
                        // than a Float.
                        return (Float) floatState.getValue();
                    }
                }
                return null;
            case 1:
                if (values != null) {
                    FloatState floatState2 = values.third;
                    if (floatState2 != null) {
                        return (Float) floatState2.getValue();
                    }
                }
                return null;
            case 2:
                if (values != null) {
                    FloatState floatState3 = values.first;
                    if (floatState3 != null) {
                        return (Float) floatState3.getValue();
                    }
                }
                return null;
            case 3:
                if (values != null) {
                    FloatState floatState4 = values.second;
                    if (floatState4 != null) {
                        return (Float) floatState4.getValue();
                    }
                }
                return null;
            case 4:
                if (values != null) {
                    FloatState floatState5 = values.third;
                    if (floatState5 != null) {
                        return (Float) floatState5.getValue();
                    }
                }
                return null;
            default:
                if (values != null) {
                    FloatState floatState6 = values.first;
                    if (floatState6 != null) {
                        return (Float) floatState6.getValue();
                    }
                }
                return null;
        }
    }
}
