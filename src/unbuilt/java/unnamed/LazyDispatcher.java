/*
 * Dispatcher bound to an EventHub that, when constructed, creates a CancellationTokenHolder
 * wrapping a DispatchTask that points back at itself.
 */
package unnamed;

public final class LazyDispatcher implements DispatcherBase {
    public final EventHub hub;
    public final CancellationTokenHolder holder;

    public LazyDispatcher(EventHub eventHub) {
        this.hub = eventHub;
        this.holder = new CancellationTokenHolder((byte) 23, new DispatchTask((byte) 24, this));
    }
}
