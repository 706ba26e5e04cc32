/*
 * Returns the shared SerializerHolder instance on every call.
 */
package unnamed;

public final class SerializerProvider9 {

    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
