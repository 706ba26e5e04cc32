/*
 * Adds nothing to DelegatingBase; it only passes the given ContinuationOwner to its constructor.
 */
package unnamed;

public final class ContinuationAdapter extends DelegatingBase {
    public ContinuationAdapter(ContinuationOwner continuationOwner) {
        super(continuationOwner);
    }
}
