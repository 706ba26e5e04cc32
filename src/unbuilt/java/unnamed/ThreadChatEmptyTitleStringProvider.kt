package unnamed

class ThreadChatEmptyTitleStringProvider : () -> StringResource {
    /**
     * Builds a new resource item on each call. The id and key must match the generated resource
     * files.
     */
    override operator fun invoke(): StringResource =
        StringResourceItem(
            id = "string:thread_chat_empty_title",
            key = "thread_chat_empty_title",
            items = setOf(
                ResourceFileEntry(
                    language = LanguageSetFactory.of("es"),
                    filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    startOffset = 18372L,
                    size = 127L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("fr"),
                    filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    startOffset = 19540L,
                    size = 143L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("pl"),
                    filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    startOffset = 18838L,
                    size = 135L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("pt"),
                    filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    startOffset = 18520L,
                    size = 127L,
                ),
                ResourceFileEntry(
                    language = LanguageSetFactory.of("tr"),
                    filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    startOffset = 18360L,
                    size = 135L,
                ),
                ResourceFileEntry(
                    language = DefaultLocale,
                    filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    startOffset = 17115L,
                    size = 111L,
                ),
            ),
        )
}
