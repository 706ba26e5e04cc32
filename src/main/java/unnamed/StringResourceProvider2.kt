@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Every call builds a new item.
 */
class StringResourceProvider2 : () -> StringResourceItem {
  /**
   * Each entry locates this string by byte offset and length inside a per-language file, so both
   * must match the generated files exactly. The entry with an empty language set points at the
   * unqualified values folder, the fallback for other locales.
   */
  override operator fun invoke(): StringResourceItem = StringResourceItem(
      "string:thread_comment_responded_other_title",
      "thread_comment_responded_other_title",
      setOf(
          ResourceFileEntry(
              setOf(LanguageQualifier("es")),
              "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
              18836,
              80,
          ),
          ResourceFileEntry(
              setOf(LanguageQualifier("fr")),
              "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
              20032,
              88,
          ),
          ResourceFileEntry(
              setOf(LanguageQualifier("pl")),
              "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
              19314,
              88,
          ),
          ResourceFileEntry(
              setOf(LanguageQualifier("pt")),
              "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
              18980,
              84,
          ),
          ResourceFileEntry(
              setOf(LanguageQualifier("tr")),
              "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
              18816,
              80,
          ),
          ResourceFileEntry(
              emptySet(),
              "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
              17523,
              80,
          ),
      ),
  )
}
