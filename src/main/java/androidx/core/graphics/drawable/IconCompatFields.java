package androidx.core.graphics.drawable;

import android.graphics.PorterDuff;

/**
 * Reads IconCompat's package-private fields for code outside its package (ComposeUtils3.toPlatformIcon).
 */
public final class IconCompatFields {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = IconCompat.DEFAULT_TINT_MODE;

    private IconCompatFields() {
    }

    public static Object obj1(IconCompat icon) {
        return icon.mObj1;
    }

    public static PorterDuff.Mode tintMode(IconCompat icon) {
        return icon.mTintMode;
    }
}
