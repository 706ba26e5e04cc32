/*
 * Places a box of one packed size inside a packed space by two biases. On each axis the offset is
 * (bias + 1) times half the free room, so -1 gives the start edge, 0 the centre and 1 the far
 * edge. Equality, hashing and text all use just the two biases.
 */
package unnamed;

public final class BiasAlignment implements ItemStyle {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Sizes pack width in the high 32 bits and height in the low 32 bits; this is half the
        // free height.
        float f = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f2 = this.horizontalBias;
        // A right-to-left layout negates the horizontal bias. For example, with space width 100,
        // size 40 and bias 1, this gives 2 * 30 = 60 in left-to-right and 0 otherwise.
        float x = ((layoutDirection != layoutDirection2 ? f2 * -1.0f : f2) + 1.0f) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * f;
        return (long) Math.round(x) << 32 | Math.round(y) & 4294967295L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0) {
            return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return BuilderUtil.join("BiasAlignment(horizontalBias=", this.horizontalBias, ", verticalBias=", this.verticalBias, ")");
    }
}
