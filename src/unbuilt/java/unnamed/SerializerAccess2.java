/*
 * Returns the shared DoubleArrayValueSerializer instance on every call.
 */
package unnamed;

public final class SerializerAccess2 {
    public final KSerializer serializer() {
        return DoubleArrayValueSerializer.INSTANCE;
    }
}
