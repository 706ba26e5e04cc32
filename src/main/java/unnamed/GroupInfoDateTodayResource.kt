/*
 * Declares the localized string group_info_date_today as a StringResource that maps each supported
 * language to a slice of a generated strings file. The opt-in is needed because ResourceItem and
 * the StringResource constructor are marked internal Compose resource API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The lazy delegate builds the StringResource on first access and returns the same instance
 * afterwards.
 */
public val Res.string.group_info_date_today: StringResource by lazy {
      // Each ResourceItem lists qualifiers, file path, byte offset and byte length; for "es" the
      // text is the 33 bytes starting at offset 2796, and the item with an empty qualifier set is
      // the default when no language matches.
      StringResource("string:group_info_date_today", "group_info_date_today", setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 2796, 33),
    ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 2996, 45),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 3014, 41),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 2884, 37),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 2868, 37),
    ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 2651, 37),
  ))
}
