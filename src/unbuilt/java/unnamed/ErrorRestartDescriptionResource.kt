package unnamed

internal class ErrorRestartDescriptionResource : () -> StringResourceItem {
    /**
     * Each entry is a locale with a byte offset and size in its .cvr file. For fr, that is 105
     * bytes from 1849. The empty-set entry is the fallback.
     */
    override fun invoke(): StringResourceItem = StringResourceItem(
        key = "string:error_restart_description",
        keyNoTypePrefix = "error_restart_description",
        resources = setOf(ResourceFileEntry(languageSetOf("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 1729L, 93L), ResourceFileEntry(languageSetOf("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 1849L, 105L), ResourceFileEntry(languageSetOf("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 1883L, 101L), ResourceFileEntry(languageSetOf("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 1789L, 93L), ResourceFileEntry(languageSetOf("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 1741L, 113L), ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 1594L, 93L))
    )
}
