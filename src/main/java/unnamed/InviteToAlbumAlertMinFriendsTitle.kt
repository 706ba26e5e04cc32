/*
 * Produces the StringResource for invite_to_album_alert_min_friends_title, mapping each supported
 * language to a location in its compiled strings file. A language-qualified ResourceItem is
 * matched against the current locale. The unqualified one serves every other locale. Each item's
 * offset and size mark where its bytes start and how many to read, for example 83 bytes from
 * offset 5354 in the default file. Opting in to InternalResourceApi for the whole file permits
 * these constructor calls.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a Function0 it defers building the resource until invoked, and each invocation yields a
 * separate instance.
 */
class InviteToAlbumAlertMinFriendsTitle :
    Function0<Any?> {
  /**
   * Offsets differ per language because each language has its own strings file with its own
   * layout. Changing any path, offset or size without regenerating the matching file would read
   * the wrong bytes.
   */
  override fun invoke(): Any? =
      StringResource(
          id = "string:invite_to_album_alert_min_friends_title",
          key = "invite_to_album_alert_min_friends_title",
          setOf(
                  ResourceItem(
                      setOf(LanguageQualifier("es")),
                      path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      offset = 5745,
                      size = 87,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("fr")),
                      path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      offset = 6173,
                      size = 91,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("pl")),
                      path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      offset = 6007,
                      size = 87,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("pt")),
                      path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      offset = 5849,
                      size = 87,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("tr")),
                      path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      offset = 5769,
                      size = 91,
                  ),
                  ResourceItem(
                      emptySet(),
                      path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      offset = 5354,
                      size = 83,
                  )
              )
      )
}
