/*
 * Holds a serializer companion and a lazy default built from ByteInitializer with byte 14; under
 * PUBLICATION, racing threads may initialize it, but one result is kept.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class SharedDefaults4 {
    public static final LabelSerializerHolder Companion = new LabelSerializerHolder();
    public static final Lazy defaultLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ByteInitializer((byte) 14));
}
