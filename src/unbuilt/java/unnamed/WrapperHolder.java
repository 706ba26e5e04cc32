/*
 * Holds one Delegate reference, set at construction and never reassigned.
 */
package unnamed;

public final class WrapperHolder {
    public final Delegate delegate;

    public WrapperHolder(final Delegate delegate) {
        this.delegate = delegate;
    }
}
