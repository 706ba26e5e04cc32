/*
 * Declares the decorate_tree_prelaunch_enabled boolean feature flag as one shared instance holding
 * its defaults. Any two instances are equal and share one constant hash, so equality depends only
 * on the type.
 */
package unnamed;

public final class DecorateTreePrelaunchEnabled extends FeatureFlag2 {
    public static final DecorateTreePrelaunchEnabled Enabled = new DecorateTreePrelaunchEnabled(
            new BooleanFlagType("decorate_tree_prelaunch_enabled", new FlagDefaults((byte) 21)));

    public DecorateTreePrelaunchEnabled(final ActionSpec b) {
        super(b);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DecorateTreePrelaunchEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant for every instance, which keeps it consistent with the type-only
        // equals.
        return 1002254498;
    }

    @Override
    public final String toString() {
        return "DecorateTreePrelaunchEnabled";
    }
}
