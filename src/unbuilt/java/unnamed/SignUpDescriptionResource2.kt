package unnamed

/**
 * Each call builds a new item. These files are shared with other string resources, so each holds
 * more than this one string.
 */
internal class SignUpDescriptionResource2 : () -> StringResourceItem {
  /**
   * Five entries carry a language qualifier. The entry with empty qualifiers is the plain values
   * file, used for any locale not listed.
   */
  override fun invoke(): StringResourceItem = StringResourceItem(
    id = "string:sign_up_description_joined",
    relativePath = "sign_up_description_joined",
    qualifiersToFiles = setOf(
      ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("es"),
        filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        size = 15866L,
        lastModified = 82L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("fr"),
        filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        size = 16930L,
        lastModified = 82L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("pl"),
        filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        size = 16368L,
        lastModified = 82L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("pt"),
        filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        size = 16038L,
        lastModified = 82L,
      ), ResourceFileEntry(
        qualifiers = LanguageSetFactory.create("tr"),
        filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        size = 15926L,
        lastModified = 90L,
      ), ResourceFileEntry(
        qualifiers = emptySet(),
        filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        size = 14857L,
        lastModified = 78L,
      )
    ),
  )
}
