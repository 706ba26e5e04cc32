/*
 * Places a child vertically by one bias, where -1 gives the top, 0 the centre and 1 the bottom,
 * with equality, hash and text all derived from that bias.
 */
package unnamed;

/** Compose's BiasAlignment.Vertical: rows take it as their vertical alignment. */
public final class VerticalBias implements androidx.compose.ui.Alignment.Vertical {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int groupSize, int index) {
        // Scales half the free space by 1 + bias and rounds: with groupSize 20 and index 100, bias
        // 0 gives 40, bias -1 gives 0 and bias 1 gives 80.
        return Math.round((1f + this.bias) * ((index - groupSize) / 2f));
    }

    @Override
    public final int align(int size, int space) {
        // Passes the child size first and the available space second, so computeOffset subtracts
        // the size from the space.
        return computeOffset(size, space);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerticalBias && Float.compare(this.bias, ((VerticalBias)obj).bias) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
