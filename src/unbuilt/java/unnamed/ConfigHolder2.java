/*
 * Serializable abstract base with a companion serializer and a lazily built value from
 * SchemaSupplier kind 10. PUBLICATION mode lets concurrent first callers each run the supplier,
 * and only the first result is kept.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class ConfigHolder2 {
    public static final CompanionSerializer Companion;
    public static final Lazy lazyConfig;
    static {
        Companion = new CompanionSerializer();
        lazyConfig = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SchemaSupplier((byte) 10));
    }
}
