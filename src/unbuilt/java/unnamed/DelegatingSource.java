/*
 * Passes its owner straight to DelegatingBase and adds nothing else.
 */
package unnamed;

public final class DelegatingSource extends DelegatingBase {
    public DelegatingSource(ContinuationOwner owner) {
        super(owner);
    }
}
