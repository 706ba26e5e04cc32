package unnamed;

/**
 * Reads the current Android API level via reflection; null when unavailable or not positive.
 */
public final class AndroidVersion {
    public static final AndroidVersion INSTANCE = new AndroidVersion();
    public static final Integer sdkInt;
    static {
        Integer value = null;
        try {
            // Reflection lets this class load without the Android classes; any failure, such as
            // the class being absent, leaves the value null.
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Object sdkField = versionClass.getField("SDK_INT").get(null);
            if (sdkField instanceof Integer) {
                value = (Integer) sdkField;
            }
        } catch (Throwable ignored) {}
        // Zero or negative levels become null, so callers only ever see a positive level or null.
        sdkInt = value != null && value > 0 ? value : null;
    }
}
