/*
 * Pairs a ViewState with its ConfigData; only the constructor sets the two final fields.
 */
package unnamed;

public final class ConfigState {
    public final ViewState view;
    public final ConfigData configData;

    public ConfigState(ViewState view, ConfigData configData) {
        this.view = view;
        this.configData = configData;
    }
}
