/*
 * Accessor that returns the shared LinkedSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FaceSwapStickersSerializers {

    public final KSerializer serializer() {
        return LinkedSerializer.INSTANCE;
    }
}
