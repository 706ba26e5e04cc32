/*
 * Supplies the Compose string resource for invite_friends_permission_description, with one stored
 * entry each for es, fr, pl, pt and tr and a default entry with no qualifier.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal object InviteFriendsPermissionStringResource : () -> Any {
  override fun invoke(): Any {
    // Every invocation builds a fresh StringResource. Each ResourceItem points at a byte range,
    // given as offset and length, inside that locale's .cvr file. The item with the empty
    // qualifier set serves any language not listed here.
    return StringResource("string:invite_friends_permission_description",
      "invite_friends_permission_description",
      setOf(ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 5280L, 197L),
      ResourceItem(
        setOf(LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 5644L, 225L),
      ResourceItem(
        setOf(LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 5538L, 197L),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 5368L, 209L),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 5292L, 189L),
      ResourceItem(setOf(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 4921L, 161L)))
  }
}
