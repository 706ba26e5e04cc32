/*
 * Creates the Compose string resource for tab_add. It records where the translated text sits for
 * five language qualifiers and where the default text sits for any other locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal object TabAddStringResource : () -> Any {
  override fun invoke(): Any {
    // Each call returns a new object. Each entry holds qualifiers, a .cvr file path, a byte offset
    // and a byte length, and the last entry has no qualifier, which makes it the default.
    return StringResource("string:tab_add",
      "tab_add",
      setOf(ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 18260L, 35L),
      ResourceItem(
        setOf(LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 19408L, 39L),
      ResourceItem(
        setOf(LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 18710L, 43L),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 18404L, 35L),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 18248L, 39L),
      ResourceItem(setOf(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 17015L, 35L)))
  }
}
