/*
 * Chooses a backend once at construction by SDK level: TaggedValue.KIND_ONE from API 34 up,
 * ConfigRequest.LEGACY below.
 */
package unnamed;

import android.os.Build;

public final class PlatformConfig implements ConfigSource {
    public final PlatformBackend provider;

    public PlatformConfig() {
        this.provider = Build.VERSION.SDK_INT >= 34 ? TaggedValue.KIND_ONE : ConfigRequest.LEGACY;
        ArrayUtils2.asList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
