/*
 * Copies the builder's timestamp, mode and three flags into final fields, casting each one; the
 * boxed types allow null values.
 */
package unnamed;

public final class SettingsSnapshot {
    public final Boolean enabled;
    public final Boolean isMuted;
    public final Boolean isVisible;
    public final SettingsMode mode;
    public final Long timestamp;

    public SettingsSnapshot(SettingsBuilder settingsBuilder) {
        this.timestamp = (Long) settingsBuilder.timestamp;
        this.mode = (SettingsMode) settingsBuilder.mode;
        this.enabled = (Boolean) settingsBuilder.enabled;
        this.isMuted = (Boolean) settingsBuilder.muted;
        this.isVisible = (Boolean) settingsBuilder.visible;
    }
}
