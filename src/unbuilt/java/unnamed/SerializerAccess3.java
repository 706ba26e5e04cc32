/*
 * Returns the shared LongValueSerializer instance from serializer().
 */
package unnamed;

public final class SerializerAccess3 {
    public final KSerializer serializer() {
        return LongValueSerializer.INSTANCE;
    }
}
