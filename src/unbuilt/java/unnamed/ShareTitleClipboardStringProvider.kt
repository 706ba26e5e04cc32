package unnamed

class ShareTitleClipboardStringProvider : () -> StringResource {
    /**
     * Builds a new resource item on each call. The id and key must match the generated resource
     * files.
     */
    override operator fun invoke(): StringResource =
        StringResourceItem(
            id = "string:share_title_clipboard",
            key = "share_title_clipboard",
            items = setOf(
                ResourceFileEntry(
                    language = LanguageSetFactory.of("es"),
                    filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    startOffset = 15204L,
                    size = 69L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("fr"),
                    filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    startOffset = 16256L,
                    size = 81L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("pl"),
                    filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    startOffset = 15690L,
                    size = 61L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("pt"),
                    filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    startOffset = 15336L,
                    size = 85L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("tr"),
                    filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    startOffset = 15256L,
                    size = 69L,
                ),
                ResourceFileEntry(
                    language = DefaultLocale,
                    filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    startOffset = 14207L,
                    size = 61L,
                ),
            ),
        )
}
