/*
 * Immutable value that pairs an integer index with a float distance, and bases equality and
 * hashing on both fields.
 */
package unnamed;

public final class Neighbor {
    public final float dist;
    public final int idx;

    public Neighbor(int idx, float dist) {
        this.idx = idx;
        this.dist = dist;
    }

    public final String toString() {
        return "Neighbor(idx=" + this.idx + ", dist=" + this.dist + ")";
    }

    public final int hashCode() {
        // dist is hashed with Float.hashCode, so values that Float.compare treats as equal in
        // equals also hash alike.
        return Float.hashCode(this.dist) + Integer.hashCode(this.idx) * 31;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Neighbor)) {
            return false;
        }
        Neighbor neighbor = (Neighbor) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which ==
        // would not.
        return this.idx == neighbor.idx && Float.compare(this.dist, neighbor.dist) == 0;
    }
}
