/*
 * Represents the "None" case of FriendAction as a serializable singleton value. INSTANCE is the
 * shared instance, and equals treats every NoneValue as the same value, with a constant hash to
 * match.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class NoneValue extends FriendAction {
    public static final NoneValue INSTANCE = new NoneValue();
    public static final Lazy serializerLazy;

    static {
        NoneSerializerProvider lazyProvider = new NoneSerializerProvider();
        // PUBLICATION mode may run the provider more than once under contention, but every caller
        // sees the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lazyProvider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoneValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -704687685;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "None";
    }
}
