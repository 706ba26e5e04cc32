/*
 * Computes constraints that pin a child's height to one value, while width stays free from 0 to
 * Integer.MAX_VALUE. The height comes from one of two measurable calls, picked by sizeMode. Both
 * intrinsic-height queries forward to the child's minHeight or maxHeight by the same mode.
 */
package unnamed;

public final class IntrinsicHeightNode extends IntrinsicSizeNodeBase {
    public boolean enabled;
    public IntrinsicSize2 sizeMode;

    @Override
    public final long calculateConstraints(ksa measurable, long j) {
        int measured;
        int i;
        // When enabled, incoming constraints that pass zg3.e are returned unchanged, without
        // measuring.
        if (this.enabled && zg3.e(j)) {
            return j;
        }
        if (this.sizeMode == IntrinsicSize2.Min) {
            measured = measurable.A0(zg3.h(j));
        } else {
            measured = measurable.b(zg3.h(j));
        }
        // A negative measurement such as -5 is clamped to 0, which gives a fixed height of 0. A
        // measurement of 120 gives a minimum and maximum height of 120.
        int max = Math.max(measured, 0);
        if (max >= 0) {
            i = max;
        } else {
            i = 0;
        }
        if (max < 0) {
            ArgumentChecks.fail("height(" + max + ") must be >= 0");
        }
        return ConstraintsFactory.create(0, Integer.MAX_VALUE, i, max);
    }

    @Override
    public final boolean isEnforced() {
        return this.enabled;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicChild child, int i) {
        if (this.sizeMode == IntrinsicSize2.Min) {
            return child.minHeight(i);
        }
        return child.maxHeight(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicChild child, int i) {
        if (this.sizeMode == IntrinsicSize2.Min) {
            return child.minHeight(i);
        }
        return child.maxHeight(i);
    }

    public IntrinsicHeightNode(byte b) {
        super(b);
    }
}
