/*
 * ValueStore that forwards contains, asMap, get and getOrPut unchanged to the wrapped
 * BaseValueStore and returns whatever the delegate returns, holding an owner handle alongside it.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingStore implements ValueStore {
    public final BaseValueStore delegate;
    public final RegistryHandle owner;

    public DelegatingStore(BaseValueStore delegate, RegistryHandle owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final boolean contains(Object value) {
        return this.delegate.contains(value);
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final Object get(String key) {
        return this.delegate.get(key);
    }

    /**
     * Whether and when provider runs is decided by the delegate.
     */
    @Override
    public final StoreEntry getOrPut(String key, Function0 provider) {
        return this.delegate.getOrPut(key, provider);
    }
}
