/*
 * Value holder pairing an Android bitmap with a flag for whether it is segmented, with equality,
 * hashing and text form built from both fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AvatarBitmap {
    public final Bitmap bitmap;
    public final boolean isSegmented;

    public AvatarBitmap(Bitmap bitmap, boolean isSegmented) {
        this.bitmap = bitmap;
        this.isSegmented = isSegmented;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AvatarBitmap) {
            AvatarBitmap avatarBitmap = (AvatarBitmap) obj;
            if (this.bitmap.equals(avatarBitmap.bitmap) && this.isSegmented == avatarBitmap.isSegmented) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 combination of both fields, so equal objects hash alike; a null
        // bitmap makes this throw.
        return (this.bitmap.hashCode() * 31) + Boolean.hashCode(this.isSegmented);
    }

    @Override
    public final String toString() {
        return "AvatarBitmap(bitmap=" + this.bitmap + ", isSegmented=" + this.isSegmented + ")";
    }
}
