/*
 * Wraps an Android PackageInfo as a no-argument function whose mode byte picks the field returned
 * at each call: 0 gives versionName, 1 gives packageName, and any other value gives versionCode
 * boxed as an Integer.
 */
package unnamed;

import android.content.pm.PackageInfo;

import kotlin.jvm.functions.Function0;

public final class PackageInfoReader implements Function0 {
    public final byte mode;
    public final PackageInfo packageInfo;

    public PackageInfoReader(PackageInfo packageInfo, byte mode) {
        this.mode = mode;
        this.packageInfo = packageInfo;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        PackageInfo packageInfo = this.packageInfo;
        switch (mode) {
            case 0:
                return packageInfo.versionName;
            case 1:
                return packageInfo.packageName;
            default:
                return packageInfo.versionCode;
        }
    }
}
