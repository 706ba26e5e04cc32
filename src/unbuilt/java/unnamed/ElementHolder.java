/*
 * Wraps a ByteBox. bind registers a holder with it, and copy returns a new holder around a fresh
 * ByteBox(5) instead of sharing this delegate.
 */
package unnamed;

public final class ElementHolder implements Copyable, Holder2 {

    public final ByteBox delegate;

    public ElementHolder(ByteBox delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bind(StateHolder8 holder) {
        delegate.register(holder);
    }

    @Override
    public ByteBox getDelegate() {
        return delegate;
    }

    @Override
    public Copyable copy() {
        return new ElementHolder(new ByteBox((byte) 5));
    }
}
