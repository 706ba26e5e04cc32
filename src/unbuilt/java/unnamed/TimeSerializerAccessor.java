/*
 * Returns the shared TimeSerializer instance as this type's serializer.
 */
package unnamed;

public final class TimeSerializerAccessor {
    public final KSerializer serializer() {
        return TimeSerializer.INSTANCE;
    }
}
