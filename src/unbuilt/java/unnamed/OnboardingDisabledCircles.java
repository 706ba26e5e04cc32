/*
 * Singleton string flag key for "onb_disabled_circles", backed by ConfigDefaultSupplier with byte
 * 5. Equality is by class, and hashCode returns a fixed constant consistent with that.
 */
package unnamed;

public final class OnboardingDisabledCircles extends FeatureFlag2 {
    public static final OnboardingDisabledCircles INSTANCE = new OnboardingDisabledCircles(new StringFlagType("onb_disabled_circles", new ConfigDefaultSupplier((byte) 5)));

    public OnboardingDisabledCircles(ActionSpec actionSpec) {
        super(actionSpec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OnboardingDisabledCircles;
    }

    @Override
    public final int hashCode() {
        return -283535488;
    }

    @Override
    public final String toString() {
        return "OnboardingDisabledCircles";
    }
}
