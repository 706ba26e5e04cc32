package unnamed

internal class GroupRecapTitleResource : () -> StringResourceItem {
    /**
     * Each entry maps a locale to a byte offset and size in a .cvr file. For pl, that is 45 bytes
     * from 4502. The empty-set entry is the default.
     */
    override fun invoke(): StringResourceItem = StringResourceItem(
        key = "string:group_recap_title",
        keyNoTypePrefix = "group_recap_title",
        resources = setOf(ResourceFileEntry(languageSetOf("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 4256L, 45L), ResourceFileEntry(languageSetOf("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 4552L, 49L), ResourceFileEntry(languageSetOf("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 4502L, 45L), ResourceFileEntry(languageSetOf("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 4324L, 45L), ResourceFileEntry(languageSetOf("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 4316L, 45L), ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 3955L, 45L))
    )
}
