package unnamed

internal class RelativeDateTodayResource : () -> StringResource {
    override fun invoke(): StringResource {
        return StringResource(
            key = "string:relative_date_today",
            name = "relative_date_today",
            items = setOf(
                ResourceFileEntry(
                    conditions = LanguageSetFactory.create("es"),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 11983L,
                    size = 35L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("fr"),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 12791L,
                    size = 35L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("pl"),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 12437L,
                    size = 35L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("pt"),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 12095L,
                    size = 35L
                ), ResourceFileEntry(
                    conditions = LanguageSetFactory.create("tr"),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 12247L,
                    size = 35L
                ), ResourceFileEntry(
                    conditions = emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 11246L,
                    size = 35L
                )
            )
        )
    }
}
