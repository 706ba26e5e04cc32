/*
 * Serializable base type with a companion object and a serializer built lazily from
 * SerializerProvider17 kind 14. Publication mode lets concurrent first reads each run the
 * initializer, but only the first stored result is kept.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class LazySerializerHolder {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public static final Lazy lazySerializer = LazyKt.lazy(ThreadSafetyMode.PUBLICATION, new SerializerProvider17((byte) 14));
}
