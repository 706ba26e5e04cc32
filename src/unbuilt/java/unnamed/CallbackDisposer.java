/*
 * Disposable whose dispose cancels the callback given at construction, and does so again on each
 * call.
 */
package unnamed;

public final class CallbackDisposer extends DisposableBase {
    public final DisposeCallback callback;

    public CallbackDisposer(DisposeCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.callback.cancel();
    }
}
