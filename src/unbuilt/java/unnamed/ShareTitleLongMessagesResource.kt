package unnamed

/**
 * Built lazily on first access. Each entry gives this string's byte range (offset, size) in one
 * locale's packed strings file. The entry with an empty language set reads from the default values
 * file.
 */
public val Res.string.share_title_long_messages: StringResource by lazy {
      StringResourceItem(key = "string:share_title_long_messages", packingIndex = "share_title_long_messages", items = setOf(
    ResourceFileEntry(id = LanguageSetFactory.of("es"), filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", offset = 15395, size = 65),
    ResourceFileEntry(id = LanguageSetFactory.of("fr"), filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", offset = 16459, size = 69),
    ResourceFileEntry(id = LanguageSetFactory.of("pl"), filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", offset = 15885, size = 69),
    ResourceFileEntry(id = LanguageSetFactory.of("pt"), filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", offset = 15543, size = 81),
    ResourceFileEntry(id = LanguageSetFactory.of("tr"), filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", offset = 15451, size = 65),
    ResourceFileEntry(id = emptySet(), filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", offset = 14378, size = 61),
  ))
}
