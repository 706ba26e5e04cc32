/*
 * Picks one LogPlatform during class initialization. NativeLogPlatform.INSTANCE wins when its
 * class can be loaded. Otherwise the first three entries of LogPlatform.PLATFORM_CLASSES are tried
 * in order through their public no-argument constructors, and the first one that constructs is
 * kept.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LogPlatformProvider {
    public static final LogPlatform platform;

    static {
        LogPlatform logPlatform;
        try {
            logPlatform = NativeLogPlatform.INSTANCE;
        } catch (NoClassDefFoundError ignored) {
            // NoClassDefFoundError here means the native class is absent, which is what triggers
            // the reflective fallback.
            logPlatform = null;
        }
        if (logPlatform == null) {
            // Fall back to the known platform classes, instantiated by reflection.
            StringBuilder sb = new StringBuilder();
            // i indexes PLATFORM_CLASSES; sb accumulates one line per failed class.
            int i = 0;
            while (true) {
                if (i >= 3) {
                    // Thrown from a static initializer, this surfaces to callers as
                    // ExceptionInInitializerError and leaves the class unusable afterwards.
                    throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
                }
                String str = LogPlatform.PLATFORM_CLASSES[i];
                try {
                    logPlatform = (LogPlatform) Class.forName(str).getConstructor().newInstance();
                    break;
                } catch (Throwable th) {
                    Throwable cause = th;
                    // Unwraps a constructor's own exception so that the message shows the real
                    // cause instead of the reflection wrapper.
                    if (cause instanceof InvocationTargetException) {
                        cause = cause.getCause();
                    }
                    sb.append('\n');
                    sb.append(str);
                    sb.append(": ");
                    sb.append(cause);
                    i++;
                }
            }
        }
        platform = logPlatform;
    }
}
