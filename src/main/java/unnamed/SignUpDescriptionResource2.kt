/*
 * Provides the localized string keyed sign_up_description_joined as a callable that returns its
 * StringResource descriptor. The descriptor maps language qualifiers to entries in per-language
 * .cvr files plus an unqualified default. The Compose resources runtime uses it to read the text
 * for the active locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal class SignUpDescriptionResource2 : () -> StringResource {
  /**
   * Builds a fresh StringResource on every invocation with the same id and key. The set holds five
   * single-language items and one with an empty qualifier set used as the fallback. The two Long
   * arguments are each entry's offset and size within its file, and they differ per language.
   */
  override fun invoke(): StringResource = StringResource(
    id = "string:sign_up_description_joined",
    "sign_up_description_joined",
    setOf(
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        15866L,
        82L,
      ), ResourceItem(
        setOf(LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        16930L,
        82L,
      ), ResourceItem(
        setOf(LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        16368L,
        82L,
      ), ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        16038L,
        82L,
      ), ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        15926L,
        90L,
      ), ResourceItem(
        emptySet(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        14857L,
        78L,
      )
    ),
  )
}
