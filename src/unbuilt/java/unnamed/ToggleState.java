/*
 * Carries a configuration payload plus active and locked flags on top of BaseOptions.
 */
package unnamed;

public final class ToggleState extends BaseOptions {
    public ConfigData payload;
    public boolean isActive;
    public boolean isLocked;
}
