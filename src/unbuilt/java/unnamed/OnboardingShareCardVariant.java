/*
 * Declares the share_card_variant variant feature flag as one shared instance holding its
 * defaults. Any two instances are equal and share one constant hash, so equality depends only on
 * the type.
 */
package unnamed;

public final class OnboardingShareCardVariant extends FeatureFlag2 {
    public static final OnboardingShareCardVariant Default = new OnboardingShareCardVariant(
            new VariantFlagType("share_card_variant", new VariantDefaults((byte) 6)));

    public OnboardingShareCardVariant(final ActionSpec b) {
        super(b);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnboardingShareCardVariant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant for every instance, which matches the type-only equals.
        return -1431191267;
    }

    @Override
    public final String toString() {
        return "OnboardingShareCardVariant";
    }
}
