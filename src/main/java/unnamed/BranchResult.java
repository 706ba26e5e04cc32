/*
 * Result value that either carries a payload (kind 1, optionally flagged as fall-through) or is
 * the empty kind 0 form holding a fresh placeholder object.
 */
package unnamed;

public final class BranchResult {
    public final byte kind;
    public final Object value;
    public boolean fallThrough;

    public BranchResult(Object value, boolean fallThrough) {
        this.kind = ((byte)1);
        this.value = value;
        this.fallThrough = fallThrough;
    }

    public BranchResult() {
        this.kind = ((byte)0);
        this.value = new Object();
    }

    @Override
    public final String toString() {
        // Kind 1 prints its value, or FALL_THROUGH when flagged; kind 0 falls back to Object's
        // identity string.
        switch(this.kind) {
            case 1: {
                return !this.fallThrough ? String.valueOf(this.value) : "FALL_THROUGH";
            }
            default: {
                return super.toString();
            }
        }
    }
}
