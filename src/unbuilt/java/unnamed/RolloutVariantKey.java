/*
 * Value key pairing a rollout ID with a variant ID, providing equality, hashing and a readable
 * string built from both fields.
 */
package unnamed;

public final class RolloutVariantKey extends VariantKeyBase {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariantKey(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VariantKeyBase) {
            // Any VariantKeyBase is cast to this class and compared by rolloutId, then by
            // variantId.
            RolloutVariantKey other = (RolloutVariantKey) o;
            // Both IDs of this key must be non-null, since they are dereferenced here and in
            // hashCode.
            if (this.rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying the first hash before the XOR keeps swapped ID pairs from usually colliding.
        return (rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("RolloutVariant{rolloutId=").append(rolloutId).append(", variantId="), variantId, "}");
    }
}
