/*
 * Exposes a shared Companion and a lazily built default value. Under contention the provider may
 * run more than once, but only one result is published.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public abstract class Settings4 {
    public static final Settings4Companion Companion = new Settings4Companion();
    public static final Lazy lazyDefault;

    static {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RecapItemContentSerializerProvider());
        lazyDefault = lazy;
    }
}
