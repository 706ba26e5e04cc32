/*
 * Immutable value recording whether a preview load failed and how many milliseconds it took, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class PreviewLoadResult {
    public final boolean isFailed;
    public final long loadingMs;

    public PreviewLoadResult(boolean isFailed, long loadingMs) {
        this.isFailed = isFailed;
        this.loadingMs = loadingMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewLoadResult)) {
            return false;
        }
        PreviewLoadResult result = (PreviewLoadResult) other;
        // Two results are equal only when both the failure flag and the duration match; type
        // mismatch or null already returned false above.
        if (this.isFailed != result.isFailed) {
            return false;
        }
        return this.loadingMs == result.loadingMs;
    }

    @Override
    public final int hashCode() {
        // Hash is the duration hash plus 31 times the flag hash, so equal results always hash
        // alike.
        return Long.hashCode(this.loadingMs) + (Boolean.hashCode(this.isFailed) * 31);
    }

    @Override
    public final String toString() {
        return "ProfileRoomPreviewLoad(isFailed=" + this.isFailed + ", loadingMs=" + this.loadingMs + ")";
    }
}
