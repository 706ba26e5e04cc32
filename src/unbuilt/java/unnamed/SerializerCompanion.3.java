/*
 * Returns the single SerializerHolder.INSTANCE as this companion's KSerializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
