/*
 * Returns the GroupRecapItemSerializer2 singleton from serializer() on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TokenInfoSerializerProvider {
    public final KSerializer serializer() {
        return GroupRecapItemSerializer2.INSTANCE;
    }
}
