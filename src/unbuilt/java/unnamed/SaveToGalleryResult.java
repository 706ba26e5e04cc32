/*
 * Event carrying one success flag; equals and hashCode depend only on that flag, so any two
 * results with the same flag are equal, and toString builds its text with Helpers.concat from a
 * prefix, suffix and the flag.
 */
package unnamed;

public final class SaveToGalleryResult extends BaseEvent2 {
    public final boolean success;

    public SaveToGalleryResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveToGalleryResult)) {
            return false;
        }
        SaveToGalleryResult result = (SaveToGalleryResult) other;
        return this.success == result.success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return Helpers.concat("SaveToGalleryResult(success=", ")", this.success);
    }
}
