/*
 * Represents a single "None" state shared through INSTANCE: every NoneState equals any other, the
 * hash is a fixed constant, and the serializer is built once on first request and then reused.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable
public final class NoneState extends ReactionSender {
    public static final NoneState INSTANCE = new NoneState();

    /**
     * PUBLICATION mode lets racing threads each run the factory, but only the first stored result
     * is ever returned.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ItemFactory((byte) 20));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "None";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoneState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2044917321;
    }
}
