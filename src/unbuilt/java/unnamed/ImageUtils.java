/*
 * Converts an image input into an ObjectWrapperUtils and reports its size in bytes, both chosen by
 * the input's integer format code; -1 means the data is a Bitmap, while 17 and 842094169 mean it
 * is a ByteBuffer.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageUtils {
    public static final ComponentLogger LOGGER = new ComponentLogger("MLKitImageUtils", "", (byte) 1);
    public static final ImageUtils INSTANCE = new ImageUtils();

    public static ObjectWrapperUtils wrapImage(ImageInput imageInput) throws ImageProcessingException {
        int format = imageInput.format;
        // Branch order: -1 falls through to the bitmap path below; 17 and 842094169 reach the
        // buffer path; 35 returns a wrapper around null; anything else, e.g. 256, throws
        // ImageProcessingException with code 3.
        if (format != -1) {
            if (format != 17) {
                if (format == 35) {
                    return new ObjectWrapperUtils(null);
                }
                if (format != 842094169) {
                    throw new ImageProcessingException(ColorStopKt.concat(imageInput.format, "Unsupported image format: "), 3);
                }
            }
            ByteBuffer byteBuffer = imageInput.byteBuffer;
            Checks.checkNotNull(byteBuffer);
            return new ObjectWrapperUtils(byteBuffer);
        }
        Bitmap bitmap = imageInput.bitmap;
        Checks.checkNotNull(bitmap);
        return new ObjectWrapperUtils(bitmap);
    }

    public static int getImageByteSize(ImageInput imageInput) {
        int format = imageInput.format;
        if (format == -1) {
            Bitmap bitmap = imageInput.bitmap;
            Checks.checkNotNull(bitmap);
            return bitmap.getAllocationByteCount();
        }
        if (format != 17 && format != 842094169) {
            if (format == 35) {
                Checks.checkNotNull(null);
                throw null;
            }
            return 0;
        }
        // The size is the buffer's limit, not its capacity, so only bytes up to the limit count.
        Buffer byteBuffer = imageInput.byteBuffer;
        Checks.checkNotNull(byteBuffer);
        return byteBuffer.limit();
    }
}
