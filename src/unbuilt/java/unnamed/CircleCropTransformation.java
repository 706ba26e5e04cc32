/*
 * Crops a bitmap to a circle by making a square bitmap as wide as the shorter edge, painting a
 * filled circle into it and then drawing the source centred on top with SRC_IN, so only source
 * pixels inside the circle remain. The drawing runs inside a try block, and anything it throws
 * becomes a Failure. In that case transform returns the input bitmap unchanged. cacheKey always
 * returns the class name.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.Objects;

/**
 * Draws the bitmap centred into a circle whose diameter is the shorter edge. Any failure falls back to
 * the input bitmap.
 */
public final class CircleCropTransformation extends BitmapTransformation {
    public final String cacheKey = CircleCropTransformation.class.getName();

    @Override // unnamed.BitmapTransformation
    public final String cacheKey() {
        return this.cacheKey;
    }

    @Override // unnamed.BitmapTransformation
    public final Object transform(Bitmap bitmap, ImageSize imageSize, KPool pool) {
        Outcome outcome;
        try {
            // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which smooth the circle's
            // edge and the scaled bitmap draw.
            Paint paint = new Paint(3);
            int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap.Config config;
            Bitmap.Config config2 = bitmap.getConfig();
            // getConfig returns null when the bitmap's format is not one of the public configs, so
            // ARGB_8888 is used instead.
            if (config2 == null) {
                config = Bitmap.Config.ARGB_8888;
            } else {
                config = config2;
            }
            Bitmap gsonBitmap = Bitmap.createBitmap(min, min, config);
            gsonBitmap.getClass();
            Canvas canvas = new Canvas(gsonBitmap);
            canvas.drawCircle(min / 2.0F, min / 2.0F, min / 2.0F, paint);
            // After the circle is drawn, SRC_IN keeps source pixels only where the destination
            // already has alpha, which is inside the circle.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Negative offsets centre the crop. For a 200x100 source, min is 100, x is (100-200)/2
            // = -50 and y is 0, so the middle 100 columns fill the square.
            canvas.drawBitmap(bitmap, (min - bitmap.getWidth()) / 2.0F, (min - bitmap.getHeight()) / 2.0F, paint);
            outcome = new Success(gsonBitmap);
        } catch (Throwable e) {
            outcome = new Failure(e);
        }

        Objects.checkIndex(0, 3);
        if (outcome instanceof Success) {
            Object succFail = ((Success)outcome).value;
            return succFail;
        } else if (outcome instanceof Failure) {
            Bitmap src = bitmap;
            return src;
        } else {
            CodecUtilsHandler.throwUnsupported();
        }
        return null;
    }
}
