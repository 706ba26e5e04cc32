/*
 * Builds the resource descriptor for the settings_terms_and_privacy string. It holds the string's
 * id, its key and one entry per strings file that contains it: Spanish, French, Polish, Portuguese
 * and Turkish variants plus the default values file.
 */
package unnamed

class SettingsTermsResources : Function0<StringResourceItem> {
    override fun invoke(): StringResourceItem {
        // Each call builds a new descriptor with the same contents, and the default values file is
        // the only entry given an empty qualifier set.
        return StringResourceItem(
            "string:settings_terms_and_privacy",
            "settings_terms_and_privacy",
            setOf(
                ResourceFileEntry(setOf(""), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 14861L, 82L),
                ResourceFileEntry(setOf(""), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 15889L, 90L),
                ResourceFileEntry(setOf(""), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 15363L, 66L),
                ResourceFileEntry(setOf(""), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15001L, 62L),
                ResourceFileEntry(setOf(""), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 14925L, 74L),
                ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 13904L, 54L)
            )
        )
    }

}
