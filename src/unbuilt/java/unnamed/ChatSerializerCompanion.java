/*
 * Returns the shared ChatSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

public final class ChatSerializerCompanion {
    public final ec9 serializer() {
        return ChatSerializer.INSTANCE;
    }
}
