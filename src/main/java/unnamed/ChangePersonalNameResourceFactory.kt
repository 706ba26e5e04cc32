/*
 * Builds the string resource for the change-personal-name screen's current-name label, with one
 * variant for each of five languages plus a default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every call builds a new StringResource; nothing is cached between calls.
 */
public class ChangePersonalNameResourceFactory : () -> StringResource {
  /**
   * Each ResourceItem pairs a language qualifier with a compiled strings file and the offset and
   * length of the entry within it; the item with the empty qualifier set is used when no listed
   * language matches.
   */
  public override operator fun invoke(): StringResource = StringResource("string:change_personal_name_current_name",
      "change_personal_name_current_name", setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
      991L, 61L),
      ResourceItem(setOf(LanguageQualifier("fr")),
      "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 1059L, 57L),
      ResourceItem(setOf(LanguageQualifier("pl")),
      "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 1141L, 57L),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 1067L, 57L),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 1015L, 53L),
      ResourceItem(emptySet(),
      "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 944L, 57L)))
}
