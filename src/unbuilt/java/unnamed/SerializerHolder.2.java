/*
 * Returns the shared ValueSerializer.INSTANCE from its only method.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
