/*
 * Subclass adding nothing; passes the lifecycle source and value straight to DisposableBase.
 */
package unnamed;

public final class LifecycleDisposable extends DisposableBase {
    public LifecycleDisposable(LifecycleSource lifecycleProvider, Object value) {
        super(lifecycleProvider, value);
    }
}
