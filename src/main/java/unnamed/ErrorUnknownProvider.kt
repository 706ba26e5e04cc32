/*
 * Supplies the StringResource for the error_unknown key as a Function0, so callers get it by
 * invoking the provider. Nothing is cached, and each invoke returns a freshly built object. Five
 * items tie language codes to their own translated file, and a sixth with no qualifiers points at
 * the base values file as the default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ErrorUnknownProvider : Function0<StringResource> {
  /**
   * Offsets point into separate files, so they need not line up across languages: French starts at
   * 1955 for 41 bytes, and the default starts at 1688 for 41 bytes.
   */
  public override operator fun invoke(): StringResource = StringResource(
    "string:error_unknown",
    "error_unknown",
    setOf(
      ResourceItem(
        LanguageSet.of("es"),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        1823L,
        45L,
      ),
      ResourceItem(
        LanguageSet.of("fr"),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        1955L,
        41L,
      ),
      ResourceItem(
        LanguageSet.of("pl"),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        1985L,
        41L,
      ),
      ResourceItem(
        LanguageSet.of("pt"),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        1883L,
        45L,
      ),
      ResourceItem(
        LanguageSet.of("tr"),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        1855L,
        41L,
      ),
      ResourceItem(
        emptySet(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        1688L,
        41L,
      ),
    ),
  )
}
