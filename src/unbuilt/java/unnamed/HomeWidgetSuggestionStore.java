package unnamed;

public final class HomeWidgetSuggestionStore {

    public final LocalStore localStore;

    public HomeWidgetSuggestionStore() {
        this.localStore = new LocalStore("HomeScreenWidgetLocalStore");
    }

    /**
     * Builds the preference key from key combined with the "_add_widget_suggestion" suffix.
     */
    public static PrefKey suggestionKey(final String key) {
        final String keyName = LanguageQualifier.concat(key, "_add_widget_suggestion");
        return new PrefKey(keyName);
    }
}
