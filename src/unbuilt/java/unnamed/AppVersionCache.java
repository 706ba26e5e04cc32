/*
 * Caches the app's own package version code, which is looked up through the PackageManager on the
 * first successful request.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionCache {
    public final Context context;
    public int versionCode;
    public static final AppLogger logger = new AppLogger("PackageStateCache", (byte) 6);

    public AppVersionCache(Context context) {
        this.context = context;
        // -1 means the version code is not loaded yet, so getVersionCode repeats the lookup for as
        // long as it stays -1.
        this.versionCode = -1;
    }

    /**
     * Synchronized so that concurrent first calls do not race on the field; if the lookup fails, a
     * warning is logged and -1 is returned.
     */
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String pkg = this.context.getPackageName();
                PackageManager pm = this.context.getPackageManager();
                PackageInfo pkgInfo = pm.getPackageInfo(pkg, 0);
                this.versionCode = pkgInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.warn("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
