/*
 * Wraps an Android Bitmap as an ie8 value; its text form gives only the pixel width and height,
 * never the pixel data.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageProvider implements ie8 {
    public final Bitmap bitmap;

    public BitmapImageProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        return "BitmapImageProvider(bitmap=Bitmap(" + bitmap.getWidth() + "px x " + bitmap.getHeight() + "px))";
    }
}
