/*
 * Value type holding a float zoom and a long bias, which are compared and printed through kub
 * helpers.
 */
package unnamed;

public final class ZoomedBias extends ZoomState {
    public final float zoom;
    public final long bias;

    public ZoomedBias(float zoom, long bias) {
        this.zoom = zoom;
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoomedBias) {
            ZoomedBias other = (ZoomedBias) obj;
            // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
            if (Float.compare(this.zoom, other.zoom) == 0 && kub.d(this.bias, other.bias)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the zoom hash plus the bias hash.
        int iHashCode = Float.hashCode(this.zoom) * 31;
        return Long.hashCode(this.bias) + iHashCode;
    }

    @Override
    public final String toString() {
        // Output looks like Zoomed(zoom=1.5, bias=…), with the bias text coming from kub.i.
        String strI = kub.i(this.bias);
        StringBuilder sb = new StringBuilder("Zoomed(zoom=");
        sb.append(this.zoom);
        sb.append(", bias=");
        sb.append(strI);
        sb.append(")");
        return sb.toString();
    }
}
