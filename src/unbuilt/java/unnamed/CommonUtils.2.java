/*
 * Reads the version code of the app's own package from PackageManager and returns it as a decimal
 * string, logging through LOGGER on failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class CommonUtils {

  public static final LogTag3 LOGGER = new LogTag3("CommonUtils", "", (byte) 1);

  public static String getAppVersionCode(Context context) {
    try {
      PackageInfo info = context.getPackageManager()
        .getPackageInfo(context.getPackageName(), 0);
      return String.valueOf(info.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      String message = "Exception thrown when trying to get app version " + e.toString();
      LogTag3 logger = LOGGER;
      if (Log.isLoggable(logger.tag, Log.ERROR)) {
        String prefix = logger.prefix;
        Log.e("CommonUtils", prefix != null ? prefix.concat(message) : message);
      }
      return "";
    }
  }
}
