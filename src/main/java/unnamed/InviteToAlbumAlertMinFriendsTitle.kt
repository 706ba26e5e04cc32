/*
 * Supplies the lookup record for the invite_to_album_alert_min_friends_title string. Calling
 * invoke returns a StringResourceItem that ties the resource id and key to six ResourceFileEntry
 * values. Five of them are tagged with one language code each (es, fr, pl, pt, tr), and one has no
 * qualifiers and refers to the base values folder.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Implementing Function0 lets an instance be handed to code that expects a no-argument producer.
 */
class InviteToAlbumAlertMinFriendsTitle :
    Function0<Any?> {
  /**
   * Nothing is cached: every invocation allocates a fresh item, typed Any? to satisfy
   * Function0<Any?>. To add a language, append another entry with its LanguageQualifier and the
   * matching strings.commonMain.cvr path and numbers.
   */
  override fun invoke(): Any? =
      StringResourceItem(
          "string:invite_to_album_alert_min_friends_title",
          "invite_to_album_alert_min_friends_title",
          setOf(
                  ResourceFileEntry(
                      setOf(LanguageQualifier("es")),
                      "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      5745,
                      87,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("fr")),
                      "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      6173,
                      91,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("pl")),
                      "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      6007,
                      87,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("pt")),
                      "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      5849,
                      87,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("tr")),
                      "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      5769,
                      91,
                  ),
                  ResourceFileEntry(
                      emptySet(),
                      "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      5354,
                      83,
                  )
              )
      )
}
