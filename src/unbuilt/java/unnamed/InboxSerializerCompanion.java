package unnamed;

import kotlinx.serialization.KSerializer;

public final class InboxSerializerCompanion {
    /**
     * Always returns the shared InboxSerializer instance, never a new one.
     */
    public final KSerializer serializer() {
        return InboxSerializer.INSTANCE;
    }
}
