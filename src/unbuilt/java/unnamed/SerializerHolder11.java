/*
 * Returns the shared serializer held in Platform.serializerLazy, which creates it on first access.
 */
package unnamed;

public final class SerializerHolder11 {
    public final KSerializer serializer() {
        return (KSerializer) Platform.serializerLazy.getValue();
    }
}
