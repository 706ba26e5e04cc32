/*
 * Reports the platform name "android"; the constructor ignores its config and only allocates a
 * monitor object.
 */
package unnamed;

public final class AndroidPlatform implements PlatformInfo {

    public final Object monitor;

    public AndroidPlatform(PlatformConfig config) {
        this.monitor = new Object();
    }

    @Override
    public final String platformName() {
        return "android";
    }
}
