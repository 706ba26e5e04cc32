/*
 * Returns the localized lookup data for the settings_action_personal_name key: one ResourceItem
 * per supported language plus a default with an empty qualifier set. Each item names a strings
 * file under composeResources and an offset and length within it, so the library reads only that
 * slice. The InternalResourceApi opt-in covers the internal constructors called in invoke.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class SettingsPersonalNameProvider : Function0<StringResource> {
  /**
   * For Polish the slice is 65 bytes starting at 14849, so it ends at byte 14913, while Turkish
   * takes 85 bytes from 14379.
   */
  public override operator fun invoke(): StringResource = StringResource(
    "string:settings_action_personal_name",
    "settings_action_personal_name",
    setOf(
      ResourceItem(
        LanguageSet.of("es"),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        14319L,
        69L,
      ),
      ResourceItem(
        LanguageSet.of("fr"),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        15315L,
        89L,
      ),
      ResourceItem(
        LanguageSet.of("pl"),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        14849L,
        65L,
      ),
      ResourceItem(
        LanguageSet.of("pt"),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        14467L,
        73L,
      ),
      ResourceItem(
        LanguageSet.of("tr"),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        14379L,
        85L,
      ),
      ResourceItem(
        emptySet(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        13430L,
        69L,
      ),
    ),
  )
}
