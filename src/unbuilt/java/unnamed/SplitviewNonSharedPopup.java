/*
 * Singleton flag key for the boolean flag inbox_splitview_non_shared_popup, whose default comes
 * from a lambda object. Its equality, hash and string are all fixed by class.
 */
package unnamed;

public final class SplitviewNonSharedPopup extends FlagKey {
    public static final SplitviewNonSharedPopup INSTANCE = new SplitviewNonSharedPopup(
            new BooleanFlagType("inbox_splitview_non_shared_popup", new DefaultValueLambda((byte) 23)));

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal, which matches the constant hashCode.
        return this == obj || obj instanceof SplitviewNonSharedPopup;
    }

    @Override
    public final int hashCode() {
        return -1645621907;
    }

    @Override
    public final String toString() {
        return "SplitviewNonSharedPopup";
    }

    public SplitviewNonSharedPopup(FlagType flagType) {
        super(flagType);
    }
}
