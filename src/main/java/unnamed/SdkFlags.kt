/*
 * Holds one flag, computed once, true when the device runs API 31 or later.
 */
package unnamed

import android.os.Build

object SdkFlags {
    @JvmField
    val isSdkAtLeast31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
