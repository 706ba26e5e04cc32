/*
 * Cursor wrapper that passes its Cursor and set straight to CursorBase.
 */
package unnamed;

import android.database.Cursor;

import java.util.Set;

public final class PhotoThumbnailCursor extends CursorBase {
    static {
        // Registered once at class load: a property reference for getPhotoThumbnail, whose
        // descriptor ()[B means it returns a byte array.
        PropertyRef photoThumbnail = new PropertyRef(PhotoThumbnailCursor.class, "photoThumbnail", "getPhotoThumbnail()[B");
        ReflectionRegistry.INSTANCE.register(photoThumbnail);
    }

    public PhotoThumbnailCursor(Cursor cursor, Set set) {
        super(cursor, set);
    }
}
