/*
 * A singleton value of the WidgetBackground type whose text form is "Chat". Every ChatKind
 * compares equal to every other ChatKind and shares one fixed hash code. Its serializer is built
 * lazily from ChatKindSerializerProvider on first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChatKind extends WidgetBackground {
    public static final ChatKind INSTANCE = new ChatKind();
    /**
     * PUBLICATION mode lets several threads run the provider at the same time, but only the first
     * result is stored and returned.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new ChatKindSerializerProvider());

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatKind)) {
            return false;
        }
        // Any ChatKind instance is equal to this one, so the constant hash code below is
        // consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -44343131;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "Chat";
    }
}
