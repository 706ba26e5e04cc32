/*
 * Returns a new Compose StringResource on each call, with entries pointing to one string's text in
 * each language's generated .cvr file. Because the class is a () -> StringResource function, it
 * can be passed wherever such a factory is expected.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Builds the StringResource for the key `string:invite_friends_permission_action`.
 */
class InviteFriendsStringsProvider : () -> StringResource {

    override fun invoke(): StringResource {
        // Each entry pairs a language qualifier, or DefaultLocale for when no language matches,
        // with its file and the byte offset and length of the string in that file.
        val items = setOf(
            ResourceItem(qualifiersOf("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 5215, 64),
            ResourceItem(qualifiersOf("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 5571, 72),
            ResourceItem(qualifiersOf("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 5473, 64),
            ResourceItem(qualifiersOf("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 5303, 64),
            ResourceItem(qualifiersOf("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 5231, 60),
            ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 4860, 60)
        )
        return StringResource("string:invite_friends_permission_action", "invite_friends_permission_action", items)
    }
}
