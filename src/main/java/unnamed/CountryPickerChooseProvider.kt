/*
 * Builds, on every call, a StringResource for the country_picker_action_choose key that lists one
 * byte range per language inside generated strings files. The opt-in is required because the
 * constructors used here are marked InternalResourceApi. The entry with an empty qualifier set
 * carries no language, so the resource library falls back to it when no listed language matches.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class CountryPickerChooseProvider : Function0<StringResource> {
  /**
   * The last two numbers of each ResourceItem are an offset and a size in bytes: Spanish reads 56
   * bytes starting at 1194, ending at byte 1249.
   */
  public override operator fun invoke(): StringResource = StringResource(
    "string:country_picker_action_choose",
    "country_picker_action_choose",
    setOf(
      ResourceItem(
        LanguageSet.of("es"),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        1194L,
        56L,
      ),
      ResourceItem(
        LanguageSet.of("fr"),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        1262L,
        64L,
      ),
      ResourceItem(
        LanguageSet.of("pl"),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        1344L,
        60L,
      ),
      ResourceItem(
        LanguageSet.of("pt"),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        1262L,
        60L,
      ),
      ResourceItem(
        LanguageSet.of("tr"),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        1214L,
        60L,
      ),
      ResourceItem(
        emptySet(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        1119L,
        64L,
      ),
    ),
  )
}
