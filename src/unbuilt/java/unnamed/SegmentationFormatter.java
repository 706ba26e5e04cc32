/*
 * serializer() returns the shared SegmentationSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SegmentationFormatter {
    public final KSerializer serializer() {
        return SegmentationSerializer.INSTANCE;
    }
}
