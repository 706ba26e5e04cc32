package unnamed

/**
 * Resolves one localized string by pointing at a byte range inside each language's generated .cvr
 * file.
 */
class NotificationsDescriptionProvider : () -> StringResourceItem {

    override fun invoke(): StringResourceItem {
        val environment = ResourceEnvironment
        // Every offset and size must match the generated files exactly. Regenerate these entries
        // whenever any strings file changes, or the wrong bytes are read.
        return StringResourceItem(
            key = "string:permissions_notifications_description",
            name = "permissions_notifications_description",
            files = setOf(
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("es"),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 10257,
                    size = 105
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("fr"),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 11021,
                    size = 105
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("pl"),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 10647,
                    size = 97
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("pt"),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 10369,
                    size = 101
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("tr"),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 10445,
                    size = 113
                ),
                ResourceFileEntry(
                    languageSet = DefaultLocale,
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 9656,
                    size = 97
                )
            )
        )
    }
}
