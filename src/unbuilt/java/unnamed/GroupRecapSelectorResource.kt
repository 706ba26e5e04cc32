package unnamed

/**
 * Supplies group_recap_selector_100p in five languages plus a default entry whose condition set is
 * empty.
 */
internal class GroupRecapSelectorResource : () -> StringResource {
    override fun invoke(): StringResource {
        // Sizes differ by language because each translation has a different byte length. For
        // example, es reads 65 bytes at 3957 and the default reads 53 bytes at 3708. Offset and
        // size must match the current contents of each file.
        return StringResource(
            key = "string:group_recap_selector_100p",
            name = "group_recap_selector_100p",
            items = setOf(
                ResourceFileEntry(
                    conditions = LanguageSetFactory.create("es"),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 3957L,
                    size = 65L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("fr"),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 4249L,
                    size = 61L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("pl"),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 4215L,
                    size = 61L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("pt"),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 4033L,
                    size = 57L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("tr"),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 4057L,
                    size = 53L
                ), ResourceFileEntry(
                    conditions = emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 3708L,
                    size = 53L
                )
            )
        )
    }
}
