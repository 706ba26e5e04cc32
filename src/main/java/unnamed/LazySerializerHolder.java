/*
 * Holds a shared SerializerCompanion and a serializer built lazily by RecapTypeSerializerProvider
 * in Kotlin's PUBLICATION thread-safety mode.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public abstract class LazySerializerHolder {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RecapTypeSerializerProvider());
}
