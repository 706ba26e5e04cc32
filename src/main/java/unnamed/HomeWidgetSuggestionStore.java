/*
 * Creates a PreferenceStore named HomeScreenWidgetLocalStore and builds integer preference keys
 * for widget suggestions, one per given key.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class HomeWidgetSuggestionStore {

    public final PreferenceStore localStore;

    public HomeWidgetSuggestionStore() {
        this.localStore = new PreferenceStore("HomeScreenWidgetLocalStore");
    }

    public static Preferences.Key<Integer> suggestionKey(final String key) {
        // Example: key "chat" becomes the key name "chat_add_widget_suggestion".
        final String keyName = key + "_add_widget_suggestion";
        return PreferencesKeys.intKey(keyName);
    }
}
