/*
 * Boolean check that a tracked value's current state refers to its expected id; variants 0 and 1
 * delegate to variant 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueMatchCheck
        implements Function0 {

    public final byte variant;

    public final TrackedValue target;

    public ValueMatchCheck(TrackedValue target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        boolean z = false;
        TrackedValue target = this.target;
        switch (variant) {
            case 0:
                // A null target yields false for variants 0 and 1, whereas variant 2 dereferences
                // target directly and needs it non-null.
                if (target != null) {
                    z = (Boolean) new ValueMatchCheck(target, (byte) 2).invoke();
                }
                break;
            case 1:
                if (target != null) {
                    z = (Boolean) new ValueMatchCheck(target, (byte) 2).invoke();
                }
                break;
            default: {
                // True when the current state value refers to the expected id.
                ValueId expected = target.expected;
                StateSnapshot value = (StateSnapshot) ((ObservedState) target.state).getValue();
                // A null state value compares expected against null instead of throwing.
                return expected.equals(value != null ? value.entry.id : null);
            }
        }
        return z;
    }
}
