/*
 * Shared preference keys, one constant per stored setting, each identified by a fixed string name.
 */
package unnamed;

public abstract class PrefKeys {
    public static final PrefKey customizeHintSeen = new PrefKey("customize_hint_seen");
    public static final PrefKey suggestedTemplatesSeen = new PrefKey("suggested_templates_seen");
    public static final PrefKey selectedPageId = new PrefKey("selected_page_id");
    public static final PrefKey designs = new PrefKey("designs");
    public static final PrefKey designsOwnerId = new PrefKey("designs_owner_id");
}
