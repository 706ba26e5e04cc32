/*
 * Exposes the shared NetworkQualityInformationSerializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder23 {
    public final KSerializer serializer() {
        return NetworkQualityInformationSerializer.INSTANCE;
    }
}
