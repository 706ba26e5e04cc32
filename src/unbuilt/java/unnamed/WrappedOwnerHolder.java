/*
 * Thin subclass that hands a ContinuationOwner to DelegatingBase and adds nothing.
 */
package unnamed;

public final class WrappedOwnerHolder extends DelegatingBase {
    public WrappedOwnerHolder(ContinuationOwner handle) {
        super(handle);
    }
}
