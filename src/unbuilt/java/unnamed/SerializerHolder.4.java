/*
 * Gives access to the shared ProfileSerializer singleton through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
