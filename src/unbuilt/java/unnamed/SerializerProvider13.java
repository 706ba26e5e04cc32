/*
 * Returns the shared EntrySerializer.INSTANCE on every call, creating nothing.
 */
package unnamed;

public final class SerializerProvider13 {
    public final TypeSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
