package unnamed

/**
 * Built lazily on first access. Each entry gives the byte range of this string in one locale's
 * packed strings file. The entry with no language qualifiers uses the default values file.
 */
public val Res.string.thread_comment_liked_other_title: StringResource by lazy {
      StringResourceItem(key = "string:thread_comment_liked_other_title", packingIndex = "thread_comment_liked_other_title", items = setOf(
    ResourceFileEntry(id = LanguageSetFactory.of("es"), filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", offset = 18621, size = 80),
    ResourceFileEntry(id = LanguageSetFactory.of("fr"), filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", offset = 19813, size = 88),
    ResourceFileEntry(id = LanguageSetFactory.of("pl"), filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", offset = 19095, size = 80),
    ResourceFileEntry(id = LanguageSetFactory.of("pt"), filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", offset = 18769, size = 84),
    ResourceFileEntry(id = LanguageSetFactory.of("tr"), filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", offset = 18609, size = 84),
    ResourceFileEntry(id = emptySet(), filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", offset = 17336, size = 72),
  ))
}
