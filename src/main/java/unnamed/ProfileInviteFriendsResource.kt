/*
 * Describes the localized string keyed profile_action_invite_friends to the Compose Multiplatform
 * resource system. Invoke returns a StringResource listing one item per language, es, fr, pl, pt
 * and tr, each giving a compiled strings file and the byte offset and length of the entry in it.
 * The last item has no qualifiers, so it is chosen when none of the listed languages applies.
 */
package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Needed because constructing StringResource and ResourceItem directly uses the internal resource
 * API.
 */
@OptIn(InternalResourceApi::class)
internal class ProfileInviteFriendsResource : () -> StringResource? {

    /**
     * Returns a newly built StringResource every time and never null, narrowing the function
     * type's nullable result.
     */
    override fun invoke(): StringResource = StringResource(
        id = "string:profile_action_invite_friends",
        key = "profile_action_invite_friends",
        items = setOf(
            ResourceItem(
                LanguageSetFactory.create("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                11034L,
                57L
            ),
            ResourceItem(
                LanguageSetFactory.create("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                11802L,
                61L
            ),
            ResourceItem(
                LanguageSetFactory.create("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                11440L,
                61L
            ),
            ResourceItem(
                LanguageSetFactory.create("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                11130L,
                61L
            ),
            ResourceItem(
                LanguageSetFactory.create("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                11286L,
                53L
            ),
            ResourceItem(
                setOf(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                10381L,
                53L
            )
        )
    )
}
