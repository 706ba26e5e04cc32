/*
 * Bundles a KeyProvider, an enabled switch and a Policy with a volatile cachedValue that is null
 * until some caller stores a string.
 */
package unnamed;

public final class LazyStringHolder {
    public final KeyProvider key;
    public final boolean enabled;
    public final Policy policy;
    public volatile String cachedValue = null;

    public LazyStringHolder(KeyProvider key, boolean enabled, Policy policy) {
        this.key = key;
        this.enabled = enabled;
        this.policy = policy;
    }
}
