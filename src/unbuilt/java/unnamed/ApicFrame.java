/*
 * Carries an attached-picture (APIC) metadata entry: MIME type, optional description, picture type
 * and raw image bytes, labelled "APIC" through the superclass. onEvent passes only the picture
 * type and bytes on to a MetadataBuilder, while equality and hashing cover all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends LabeledValue {
    public final String mimeType;
    public final String description;
    public final short pictureType;
    public final byte[] data;

    public ApicFrame(int pictureType, String mimeType, String description, byte[] data) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        // The int picture type is narrowed to short, so values outside the short range wrap.
        this.pictureType = (short) pictureType;
        this.data = data;
    }

    @Override
    public final void onEvent(MetadataBuilder writer) {
        writer.setArtwork(this.pictureType, this.data);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ApicFrame.class != o.getClass()) {
            return false;
        }
        ApicFrame that = (ApicFrame) o;
        // mimeType is compared with equals and must be non-null, description may be null on either
        // side, and image bytes compare by content rather than by reference.
        if (this.pictureType != that.pictureType || !this.mimeType.equals(that.mimeType) || !Objects.equals(this.description, that.description) || !Arrays.equals(this.data, that.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = HashCodes.combine((527 + this.pictureType) * 31, this.mimeType, 31);
        int i = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        return Arrays.hashCode(this.data) + i;
    }

    public String toString() {
        return this.label + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
