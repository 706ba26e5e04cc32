/*
 * Returns the shared UserSuggestedContactSerializer for kotlinx.serialization lookups.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserSuggestedContactCompanion {
    public final KSerializer serializer() {
        return UserSuggestedContactSerializer.INSTANCE;
    }
}
