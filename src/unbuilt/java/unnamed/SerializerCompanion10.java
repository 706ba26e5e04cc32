/*
 * Stateless holder whose serializer() returns the shared Serializer10.INSTANCE.
 */
package unnamed;

public final class SerializerCompanion10 {
    public final ec9 serializer() {
        return Serializer10.INSTANCE;
    }
}
