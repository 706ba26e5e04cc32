/*
 * Forwards to MatchMode's lazy serializer, so the first call triggers its creation.
 */
package unnamed;

public final class SerializerHolder13 {

    public final KSerializer serializer() {
        return (KSerializer)MatchMode.serializerLazy.getValue();
    }

}
