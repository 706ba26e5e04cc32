/*
 * serializer() returns the shared VideoEventSerializer.INSTANCE and creates nothing new.
 */
package unnamed;

public final class ReferenceSerializerHolder {
    public final KSerializer serializer() {
        return VideoEventSerializer.INSTANCE;
    }
}
