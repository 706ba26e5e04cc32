/*
 * Builds the plural string resource group_info_members_description from one generated resource
 * file per listed language, plus a default file with no qualifiers. The opt-in is needed because
 * ResourceItem and these constructors are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Each call builds a new PluralStringResource. The resource library picks the item whose language
 * qualifier matches and falls back to the item with the empty qualifier set.
 */
internal class GroupMembersDescriptionResource : () -> PluralStringResource {
  override fun invoke(): PluralStringResource {
    val holder = Res
    return PluralStringResource(
      "plurals:group_info_members_description",
      "group_info_members_description",
      setOf(
        ResourceItem(QualifierSets.forLanguage("es"),
            "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 10L, 86L),
        ResourceItem(QualifierSets.forLanguage("fr"),
            "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 10L, 82L),
        ResourceItem(QualifierSets.forLanguage("pl"),
            "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 10L, 90L),
        ResourceItem(QualifierSets.forLanguage("pt"),
            "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 10L, 82L),
        ResourceItem(QualifierSets.forLanguage("tr"),
            "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 10L, 74L),
        ResourceItem(emptySet(),
            "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 10L, 82L),
      ),
    )
  }
}
