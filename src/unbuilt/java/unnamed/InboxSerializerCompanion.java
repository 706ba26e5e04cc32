/*
 * Returns the shared InboxSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

public final class InboxSerializerCompanion {
    public final ec9 serializer() {
        return InboxSerializer.INSTANCE;
    }
}
