/*
 * Exposes the shared SerializerHolder14Serializer singleton through its serializer() accessor.
 */
package unnamed;

public final class SerializerHolder14 {
    public final KSerializer serializer() {
        return SerializerHolder14Serializer.INSTANCE;
    }
}
