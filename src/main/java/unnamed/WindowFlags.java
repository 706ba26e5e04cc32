/*
 * Exposes blurFlag, a fixed flag value on Android S and later and 0 on older releases.
 */
package unnamed;

import android.os.Build;

public abstract class WindowFlags {
    public static final int blurFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0;
}
