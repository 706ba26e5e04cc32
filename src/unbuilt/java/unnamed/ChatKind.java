package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@KSerializable
public final class ChatKind extends WidgetBackground {
    public static final ChatKind INSTANCE = new ChatKind();
    public static final LazyValue serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new SerializerLambdas((byte) 23));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatKind)) {
            return false;
        }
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
