package unnamed

/**
 * Supplies every locale's copy of menu_reported_info. Each entry is a byte range, offset plus
 * size, inside that locale's strings.commonMain.cvr file, so the numbers must change whenever that
 * file is regenerated. The DefaultLocale entry points at the values folder, which has no language
 * qualifier.
 */
class MenuReportedInfoProvider : () -> StringResourceItem {
    override fun invoke(): StringResourceItem = StringResourceItem(
        path = "string:menu_reported_info",
        key = "menu_reported_info",
        entries = setOf(
            ResourceFileEntry(
                set = LanguageSetFactory.of("es"),
                path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                offset = 8104,
                size = 186,
            ),
            ResourceFileEntry(
                set = LanguageSetFactory.of("fr"),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                offset = 8716,
                size = 198,
            ),
            ResourceFileEntry(
                set = LanguageSetFactory.of("pl"),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                offset = 8462,
                size = 206,
            ),
            ResourceFileEntry(
                set = LanguageSetFactory.of("pt"),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                offset = 8260,
                size = 174,
            ),
            ResourceFileEntry(
                set = LanguageSetFactory.of("tr"),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                offset = 8232,
                size = 162,
            ),
            ResourceFileEntry(
                set = DefaultLocale,
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 7679,
                size = 174,
            ),
        )
    )
}
