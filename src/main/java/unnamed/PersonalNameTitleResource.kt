/*
 * Supplies the localized string resource keyed set_personal_name_title as a function object that
 * builds its StringResource descriptor when invoked. The descriptor points to one .cvr string file
 * per supported language and a fallback default, so the Compose resources runtime can pick the
 * entry matching the current locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal class PersonalNameTitleResource : () -> StringResource {
  /**
   * Each call builds a new descriptor holding six items: five tagged with a single language
   * qualifier (es, fr, pl, pt, tr) and one with no qualifiers for locales without a match. The two
   * numbers in each item are the offset and size ResourceItem takes for the entry in that file.
   */
  override fun invoke(): StringResource = StringResource(
    id = "string:set_personal_name_title",
    "set_personal_name_title",
    setOf(
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        13118L,
        99L,
      ), ResourceItem(
        setOf(LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        13982L,
        99L,
      ), ResourceItem(
        setOf(LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        13600L,
        99L,
      ), ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        13246L,
        95L,
      ), ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        13286L,
        51L,
      ), ResourceItem(
        emptySet(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        12349L,
        95L,
      )
    ),
  )
}
