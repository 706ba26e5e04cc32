/*
 * Stateless destination: two instances are equal whenever RecapsSurface.INSTANCE equals itself,
 * all share one fixed hash code, and toString names that singleton as the entry point.
 */
package unnamed;

public final class MediaPickerDestination extends DestinationBase {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MediaPickerDestination && RecapsSurface.INSTANCE.equals(RecapsSurface.INSTANCE);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1328169658;
    }

    @Override
    public final String toString() {
        return "MediaPicker(entryPoint=" + RecapsSurface.INSTANCE + ")";
    }
}
