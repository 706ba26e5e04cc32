/*
 * Holds one ByteBox as its state and writes it out by delegation. When asked for a fresh instance,
 * it builds a new holder around a new ByteBox((byte) 5) instead of duplicating the current state.
 */
package unnamed;

public final class ViewStateHolder implements Copyable, StateSource {
    public final ByteBox state;

    public ViewStateHolder(ByteBox byteBox) {
        this.state = byteBox;
    }

    @Override
    public final void writeTo(WriteTarget target) {
        this.state.write(target);
    }

    @Override
    public final ByteBox getState() {
        return this.state;
    }

    @Override
    public final Copyable createFresh() {
        return new ViewStateHolder(new ByteBox((byte) 5));
    }
}
