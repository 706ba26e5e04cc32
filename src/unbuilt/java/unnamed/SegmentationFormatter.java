/*
 * Returns the SegmentationSerializer singleton from every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SegmentationFormatter {
    public final KSerializer serializer() {
        return SegmentationSerializer.INSTANCE;
    }
}
