/*
 * Returns the shared RemoteReplyPublisherDataSerializer instance as the serializer handle.
 */
package unnamed;

public final class TagSerializerHolder {
    public final SerializerHandle serializer() {
        return RemoteReplyPublisherDataSerializer.INSTANCE;
    }
}
