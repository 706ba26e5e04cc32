/*
 * Reads the vendor API level reported by the window extensions and returns it. It falls back to 0
 * when the extension classes are missing, the implementation is a stub, or it throws a
 * NullPointerException. The cause is logged only in LOG verification mode.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class ExtensionVersionHelper {
    /**
     * Simple class name, used as the tag for the debug log lines.
     */
    public static final String TAG = ClassNameResolver.INSTANCE.resolve(ExtensionVersionHelper.class).getSimpleName();

    public static int getExtensionVersion() {
        int vendorApiLevel;
        String str = TAG;
        try {
            vendorApiLevel = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
            return vendorApiLevel;
        } catch (NoClassDefFoundError unused) {
            if (WindowBuildConfig.verificationMode == VerificationMode.LOG) {
                Log.d(str, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException unused2) {
            if (WindowBuildConfig.verificationMode == VerificationMode.LOG) {
                Log.d(str, "Stub Extension");
            }
        } catch (NullPointerException unused3) {
            if (WindowBuildConfig.verificationMode == VerificationMode.LOG) {
                Log.d(str, "Error with Extension implementation");
            }
        }
        // Reached only after one of the three caught errors; 0 means no extension version is
        // available.
        return 0;
    }
}
