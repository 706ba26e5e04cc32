/*
 * Builds the localized string resource for the invite-to-album selected-friends title. Invoking an
 * instance returns a StringResource whose items point at the compiled strings file for each listed
 * language, plus one default file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class InviteAlbumSelectedFriendsTitleResource : () -> StringResource {
  /**
   * A new StringResource is built on each call. The item with an empty qualifier set is the
   * fallback used when none of the es, fr, pl, pt or tr items match.
   */
  override fun invoke(): StringResource = StringResource(
    "string:invite_to_album_selected_friends_title",
    "invite_to_album_selected_friends_title",
    setOf(
      ResourceItem(languageQualifiers("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 6385L, 122L),
      ResourceItem(languageQualifiers("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 6829L, 126L),
      ResourceItem(languageQualifiers("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 6679L, 126L),
      ResourceItem(languageQualifiers("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 6501L, 126L),
      ResourceItem(languageQualifiers("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 6469L, 118L),
      ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 5934L, 118L),
    ),
  )
}
