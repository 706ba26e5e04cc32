/*
 * Caches the first object built by provider and returns it on every later get, using
 * double-checked locking over volatile fields. UNINITIALIZED marks the empty state, so even a null
 * result is cached.
 */
package unnamed;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ProviderFn provider;
    public volatile Object value;

    @Override
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result != uninitialized) {
            return result;
        }
        synchronized (this) {
            result = this.value;
            if (result == uninitialized) {
                Object created = this.provider.get();
                Object current = this.value;
                // provider.get may re-enter get on the same thread, since the lock is reentrant. A
                // value stored by that inner call is accepted only if it is the same object;
                // otherwise the cycle is reported.
                if (current == uninitialized || current == created) {
                    this.value = created;
                    // Dropping the provider lets it be collected; it is never called again because
                    // value is now set.
                    this.provider = null;
                    result = created;
                } else {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + created + ". This is likely due to a circular dependency.");
                }
            } else {
                return result;
            }
        }
        return result;
    }
}
