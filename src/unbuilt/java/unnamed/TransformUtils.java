/*
 * Helpers that rewrite packed layout constraints: mapping them to an axis, dropping minimums, and
 * building a Measurer.
 */
package unnamed;

public abstract class TransformUtils {
    /**
     * Horizontal keeps the bounds as they are; any other orientation swaps the axes, so min width
     * 10, max 100, min height 20, max 200 become min width 20, max 200, min height 10, max 100.
     */
    public static long orient(long constraints, Orientation orientation) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;

        if (orientation == Orientation.Horizontal) {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        } else {
            minWidth = Constraints.minHeight(constraints);
            maxWidth = Constraints.maxHeight(constraints);
            minHeight = Constraints.minWidth(constraints);
            maxHeight = Constraints.maxWidth(constraints);
        }

        return ConstraintsFactory.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Min width is always cleared; min height is kept only when bit 0x04 of flags is set, so flags
     * 4 keeps it and flags 0 clears both minimums, while both maximums are always kept.
     */
    public static long withoutMinWidth(int flags, long constraints) {
        int minWidth = 0;
        int minHeight = 0;
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);

        if ((flags & 0x04) != 0) {
            minHeight = Constraints.minHeight(constraints);
        }

        return ConstraintsFactory.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Bit 0x08 of mask replaces the given placement with Placement.DEFAULT; the item flag is
     * always true.
     */
    public static Measurer create(boolean isHorizontal, Placement placement, int mask) {
        ReflectionUtils intrinsicHelper = ReflectionUtils.INSTANCE;
        boolean itemFlag = true;
        Placement finalPlacement = (mask & 0x08) != 0 ? Placement.DEFAULT : placement;

        return new Measurer(isHorizontal, itemFlag, intrinsicHelper, finalPlacement);
    }

    /**
     * Builds a new constraints value from the same four bounds read from the input.
     */
    public static final long copyOf(long constraints) {
        Orientation o = Orientation.Horizontal;
        return ConstraintsFactory.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
    }
}
