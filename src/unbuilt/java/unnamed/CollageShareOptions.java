/*
 * Immutable pairing of share parameters with an entry point, with equality, hash and text form all
 * derived from both fields.
 */
package unnamed;

public final class CollageShareOptions extends BaseOptions {
    public final ShareParams params;
    public final EntryPoint entryPoint;

    public CollageShareOptions(ShareParams params, EntryPoint entryPoint) {
        this.params = params;
        this.entryPoint = entryPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CollageShareOptions) {
                CollageShareOptions collageShareOptions = (CollageShareOptions) obj;
                // params is compared with equals and entryPoint by reference; both fields must be
                // non-null or equals and hashCode throw.
                if (this.params.equals(collageShareOptions.params) && this.entryPoint == collageShareOptions.entryPoint) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes params.hashCode() * 31 + entryPoint.hashCode(), over the same two fields that
        // equals compares.
        return this.entryPoint.hashCode() + (this.params.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CollageShareOptions(params=" + this.params + ", entryPoint=" + this.entryPoint + ")";
    }
}
