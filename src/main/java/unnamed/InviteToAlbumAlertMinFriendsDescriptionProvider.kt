/*
 * Supplies the string resource keyed invite_to_album_alert_min_friends_description as a callable
 * object. Each call to invoke builds a new StringResource with the same id and key, holding one
 * ResourceItem per language and one with no qualifiers. The file-level opt-in is needed because
 * ResourceItem and this StringResource constructor are internal API of the Compose resources
 * library.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing the function type lets an instance be passed wherever a no-argument StringResource
 * supplier is expected.
 */
class InviteToAlbumAlertMinFriendsDescriptionProvider : () -> StringResource {
    /**
     * Each ResourceItem names a strings file, then a byte offset and a length inside it, so the es
     * entry reads bytes 5639 through 5743. The entry with emptySet() has no qualifiers and acts as
     * the default when no listed language matches.
     */
    override fun invoke(): StringResource =
        StringResource(
            "string:invite_to_album_alert_min_friends_description",
            "invite_to_album_alert_min_friends_description",
            setOf(
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    5639L,
                    105L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    6051L,
                    121L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    5905L,
                    101L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    5751L,
                    97L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    5651L,
                    117L,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    5248L,
                    105L,
                ),
            ),
        )
}
