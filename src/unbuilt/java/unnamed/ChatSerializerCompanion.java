/*
 * Returns the shared ChatSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatSerializerCompanion {
    public final KSerializer serializer() {
        return ChatSerializer.INSTANCE;
    }
}
