package unnamed

/**
 * Each call builds a new item. The same files are listed by other string resources, so each file
 * holds more than this one string.
 */
internal class PersonalNameTitleResource : () -> StringResourceItem {
  /**
   * Five entries are tagged with a language. The entry with empty qualifiers is the plain values
   * file, serving any locale without its own entry.
   */
  override fun invoke(): StringResourceItem = StringResourceItem(
    id = "string:set_personal_name_title",
    relativePath = "set_personal_name_title",
    qualifiersToFiles = setOf(
      ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("es"),
        filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        size = 13118L,
        lastModified = 99L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("fr"),
        filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        size = 13982L,
        lastModified = 99L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("pl"),
        filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        size = 13600L,
        lastModified = 99L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("pt"),
        filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        size = 13246L,
        lastModified = 95L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("tr"),
        filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        size = 13286L,
        lastModified = 51L,
      ), ResourceFileEntry(
        qualifiers = emptySet(),
        filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        size = 12349L,
        lastModified = 95L,
      )
    ),
  )
}
