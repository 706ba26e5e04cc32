/*
 * Immutable set of display settings built from a DisplayOptionsBuilder. toBuilder turns it back
 * into a builder, so a copy with a few changed settings is made by editing that builder and
 * constructing again. equals compares all eleven fields, and hashCode hashes the same eleven.
 */
package unnamed;

import java.util.Objects;

public final class DisplayOptions {
    public final int gap;
    public final boolean animated;
    public final boolean compact;
    public final boolean dark;
    public final int columns;
    public final int rows;
    public final int minWidth;
    public final int minHeight;
    public final int radius;
    public final HapticAudioAttributes shape;
    public final boolean visible;

    /**
     * Each field goes into the builder slot that the constructor reads it from (a to columns, b to
     * rows, through k to visible), so new DisplayOptions(x.toBuilder()) equals x.
     */
    public final DisplayOptionsBuilder toBuilder() {
        DisplayOptionsBuilder builder = new DisplayOptionsBuilder();
        builder.a = columns;
        builder.b = rows;
        builder.c = gap;
        builder.d = compact;
        builder.e = dark;
        builder.f = radius;
        builder.g = shape;
        builder.h = minWidth;
        builder.i = minHeight;
        builder.j = animated;
        builder.k = visible;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayOptions other = (DisplayOptions) o;
        // shape is compared with equals, so a null shape throws here, while Objects.hash in
        // hashCode accepts null. All the other fields are primitives compared with ==.
        return columns == other.columns
                && rows == other.rows
                && gap == other.gap
                && compact == other.compact
                && dark == other.dark
                && radius == other.radius
                && minWidth == other.minWidth
                && minHeight == other.minHeight
                && animated == other.animated
                && visible == other.visible
                && shape.equals(other.shape);
    }

    @Override
    public int hashCode() {
        // The fields appear in a different order than in equals. That is harmless, because both
        // methods cover exactly the same eleven fields.
        return Objects.hash(columns, rows, gap, compact, dark, radius, shape, minWidth, minHeight, visible, animated);
    }

    /**
     * Each builder slot is read once and the builder is not kept, so later changes to the builder
     * do not affect this instance. The shape object itself is shared by reference.
     */
    public DisplayOptions(DisplayOptionsBuilder builder) {
        columns = builder.a;
        rows = builder.b;
        gap = builder.c;
        compact = builder.d;
        dark = builder.e;
        radius = builder.f;
        shape = builder.g;
        minWidth = builder.h;
        minHeight = builder.i;
        animated = builder.j;
        visible = builder.k;
    }
}
