/*
 * Returns the serializer cached in MediaBase's shared lazy holder, which builds it on first use.
 */
package unnamed;

public final class SerializerHolder20 {
    public final KSerializer serializer() {
        return (KSerializer) MediaBase.serializerLazy.getValue();
    }
}
