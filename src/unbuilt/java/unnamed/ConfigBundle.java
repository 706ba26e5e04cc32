/*
 * Immutable holder that groups the host, session and settings configurations given at
 * construction, without checking any of them.
 */
package unnamed;

public final class ConfigBundle {
    public final HostConfig host;
    public final SessionConfig session;
    public final SettingsConfig settings;

    public ConfigBundle(HostConfig hostConfig, SessionConfig sessionConfig, SettingsConfig settingsConfig) {
        this.host = hostConfig;
        this.session = sessionConfig;
        this.settings = settingsConfig;
    }
}
