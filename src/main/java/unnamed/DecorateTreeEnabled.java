/*
 * Singleton boolean flag key for "decorate_tree_enabled", built on FlagDefaults with byte 21.
 * Equality is by class, so any instance equals INSTANCE, and hashCode is a fixed constant that
 * agrees with that equality.
 */
package unnamed;

public final class DecorateTreeEnabled extends FlagKey {
    public static final DecorateTreeEnabled INSTANCE = new DecorateTreeEnabled(new BooleanFlagType("decorate_tree_enabled", new FlagDefaults((byte) 21)));

    public DecorateTreeEnabled(ActionSpec actionSpec) {
        super(actionSpec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DecorateTreeEnabled;
    }

    @Override
    public final int hashCode() {
        return -982254838;
    }

    @Override
    public final String toString() {
        return "DecorateTreeEnabled";
    }
}
