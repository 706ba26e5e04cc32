/*
 * Companion whose serializer() always returns ValueSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerCompanion6 {
    public final SerializerHandle serializer() {
        return ValueSerializer.INSTANCE;
    }
}
