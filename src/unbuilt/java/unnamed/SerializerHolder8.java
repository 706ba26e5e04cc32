/*
 * Hands out the SerializerObject singleton as this type's ec9.
 */
package unnamed;

public final class SerializerHolder8 {
    public final ec9 serializer() {
        return SerializerObject.INSTANCE;
    }
}
