package unnamed

internal class SettingsActionAvatarResource : () -> StringResourceItem {
    /**
     * Each entry gives a locale, the .cvr file, and this string's byte offset and size. For es,
     * that is 50 bytes from 14202. The empty-set entry is the default.
     */
    override fun invoke(): StringResourceItem = StringResourceItem(
        key = "string:settings_action_avatar",
        keyNoTypePrefix = "settings_action_avatar",
        resources = setOf(ResourceFileEntry(languageSetOf("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 14202L, 50L), ResourceFileEntry(languageSetOf("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 15194L, 54L), ResourceFileEntry(languageSetOf("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 14728L, 50L), ResourceFileEntry(languageSetOf("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 14350L, 50L), ResourceFileEntry(languageSetOf("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 14254L, 58L), ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 13325L, 50L))
    )
}
