/*
 * Value object for a labelled frame that holds a MIME type, a file name, a description and a raw
 * byte payload. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends LabeledValue {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(final String mimeType, final String filename, final String description, final byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final String toString() {
        // The payload bytes are left out of the text.
        return new StringBuilder(label).append(": mimeType=").append(this.mimeType).append(", filename=").append(this.filename).append(", description=").append(this.description).toString();
    }

    @Override
    public final int hashCode() {
        final String mimeType = this.mimeType;
        int n = 0;
        // A null mimeType contributes 0; filename and description are folded in through
        // ColorStopKt.mixHash, and the array hash of data is added last.
        if (mimeType != null) {
            n = mimeType.hashCode();
        }
        return Arrays.hashCode(this.data)
                + (ColorStopKt.mixHash(ColorStopKt.mixHash((527 + n) * 31, this.filename, 31), this.description, 31));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || GeobFrame.class != o.getClass()) {
            return false;
        }
        final GeobFrame geobFrame = (GeobFrame)o;
        // mimeType is compared null-safely, but filename and description are dereferenced on this
        // side, so they must be non-null; data is compared by content, not by reference.
        return Objects.equals(this.mimeType, geobFrame.mimeType)
                && this.filename.equals(geobFrame.filename)
                && this.description.equals(geobFrame.description)
                && Arrays.equals(this.data, geobFrame.data);
    }
}
