/*
 * Builds the Compose string resource for the key group_all_recaps_mode_day, with stored text for
 * Spanish, French, Polish, Portuguese and Turkish plus an unqualified default. The opt-in is
 * needed because these resource constructors are internal API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal object GroupAllRecapsDayStringResource : () -> Any {
  override fun invoke(): Any {
    // Each call creates a new instance. Each item gives a qualifier set, a .cvr path, a byte
    // offset and a length. The empty-qualifier item is the fallback when no listed language
    // matches.
    return StringResource("string:group_all_recaps_mode_day",
      "group_all_recaps_mode_day",
      setOf(ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 2556L, 41L),
      ResourceItem(
        setOf(LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 2744L, 41L),
      ResourceItem(
        setOf(LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 2774L, 37L),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 2628L, 41L),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 2644L, 45L),
      ResourceItem(setOf(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 2435L, 41L)))
  }
}
