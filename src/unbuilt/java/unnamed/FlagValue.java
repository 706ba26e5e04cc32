/*
 * Flag with a default, an optional provider and a volatile cache. get returns an explicit override
 * first, and returns the default when no fallback holder is set. Otherwise, off the main thread it
 * refreshes every registered flag's cache and then reads this flag's provider directly. On the
 * main thread it returns the cached value, or the default if nothing is cached.
 */
package unnamed;

import java.util.List;

public final class FlagValue {
    public final Object defaultValue;
    public final String name;
    public final ValueSupplier2 provider;
    /**
     * Written during the worker-thread refresh and read on the main thread, hence volatile; null
     * means nothing is cached.
     */
    public volatile Object cachedValue = null;

    public FlagValue(String name, Object defaultValue, ValueSupplier2 provider) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object get(Object override) {
        Object value;
        if (override != null) {
            return override;
        }
        if (PhenotypeOverrides.fallbackHolder == null) {
            return this.defaultValue;
        }
        if (!ThreadChecks.isMainThread()) {
            // Off the main thread: refresh every registered flag, then read this one directly
            try {
                for (FlagValue flagValue : (List<FlagValue>) FlagRegistry.flags) {
                    if (ThreadChecks.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                    try {
                        ValueSupplier2 supplier = flagValue.provider;
                        value = supplier != null ? supplier.getValue2() : null;
                    } catch (IllegalStateException ignored) {
                        value = null;
                    }
                    // A flag whose provider is missing or throws IllegalStateException gets null
                    // here, so its main-thread reads fall back to the default.
                    flagValue.cachedValue = value;
                }
            } catch (SecurityException ignored) {
            }
            ValueSupplier2 supplier = this.provider;
            if (supplier == null) {
                return this.defaultValue;
            }
            try {
                return supplier.getValue2();
            } catch (SecurityException | IllegalStateException ignored) {
                return this.defaultValue;
            }
        }
        Object cached = this.cachedValue;
        if (cached != null) {
            return cached;
        }
        return this.defaultValue;
    }
}
