/*
 * Builds, on each call, a new descriptor for one Compose string resource that lists where its text
 * sits in the generated .cvr files: one entry per language, each giving the file path plus a byte
 * offset and length within it.
 */
package unnamed

class StringResourceProvider2 : () -> StringResourceItem {
  /**
   * Six entries: Spanish, French, Polish, Portuguese and Turkish, plus a last entry with an empty
   * language set pointing at the unqualified values folder, which serves as the default; each
   * offset and length is tied to the exact contents of its file, so they must change together with
   * it.
   */
  override operator fun invoke(): StringResourceItem = StringResourceItem(
      key = "string:thread_comment_responded_other_title",
      name = "thread_comment_responded_other_title",
      files = setOf(
          ResourceFileEntry(
              languageSet = LanguageSetFactory.create("es"),
              fileName = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
              offset = 18836,
              len = 80,
          ),
          ResourceFileEntry(
              languageSet = LanguageSetFactory.create("fr"),
              fileName = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
              offset = 20032,
              len = 88,
          ),
          ResourceFileEntry(
              languageSet = LanguageSetFactory.create("pl"),
              fileName = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
              offset = 19314,
              len = 88,
          ),
          ResourceFileEntry(
              languageSet = LanguageSetFactory.create("pt"),
              fileName = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
              offset = 18980,
              len = 84,
          ),
          ResourceFileEntry(
              languageSet = LanguageSetFactory.create("tr"),
              fileName = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
              offset = 18816,
              len = 80,
          ),
          ResourceFileEntry(
              languageSet = emptySet(),
              fileName = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
              offset = 17523,
              len = 80,
          ),
      ),
  )
}
