/*
 * Returns the shared ModelSerializer4 instance as this type's serializer.
 */
package unnamed;

public final class SerializerProvider4 {
    public final ec9 serializer() {
        return ModelSerializer4.INSTANCE;
    }
}
