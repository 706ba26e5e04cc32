/*
 * At class load, creates one shared default settings holder and one timings holder built from byte
 * 5.
 */
package unnamed;

public abstract class Defaults2 {
    public static final SettingsHolder defaultSettings;
    public static final TimingsHolder defaultTimings;
    static {
        defaultSettings = new SettingsHolder();
        defaultTimings = new TimingsHolder((byte) 5);
    }
}
