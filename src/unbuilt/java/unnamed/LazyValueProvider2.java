package unnamed;

import android.os.Build;
import android.util.Base64;

import java.util.Objects;

/**
 * Returns a different value for each kind byte: an offload property check, a random URL-safe
 * token, a DefaultProvider, a parsed vendor API level, or a reflectively loaded class; any other
 * kind throws IllegalStateException.
 */
public final class LazyValueProvider2 implements ValueSupplier {
    public final byte kind;

    public LazyValueProvider2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (this.kind) {
            case 0:
                // At SDK 37 or below the property is not consulted and the result is false.
                if (Build.VERSION.SDK_INT > 37) {
                    obj = Boolean.valueOf(Objects.equals(PercentFormat.getProperty("persist.audio.compressed_offload_implicit_aac"), "false"));
                } else {
                    obj = Boolean.FALSE;
                }
                return obj;
            case 1:
                // Twelve random bytes encode to exactly 16 Base64 characters with no padding.
                byte[] bArr = new byte[12];
                RandomSource.random.nextBytes(bArr);
                // URL-safe alphabet without line wrapping
                return Base64.encodeToString(bArr, 10);
            case 2:
                return new DefaultProvider();
            case 3:
                String property = PercentFormat.getProperty("ro.vendor.api_level");
                // A missing property becomes the empty string, so VersionNumbers.parse never
                // receives null.
                if (property == null) {
                    property = "";
                }
                return VersionNumbers.parse(property);
            case 4:
                try {
                    // Any load failure, including ClassNotFoundException, is rethrown as
                    // IllegalStateException.
                    obj = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    return obj;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }

            default:
                throw new IllegalStateException();
        }
    }
}
