/*
 * Supplies, lazily, the Compose Multiplatform string resource for invite_friends_permission_title,
 * mapping the es, fr, pl, pt and tr language qualifiers and an unqualified default to text
 * locations.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The init function runs only on the first read of this property; after that the cached
 * StringResource is returned.
 */
public val InviteFriendsPermissionTitleStringResource: StringResource by lazy { init_invite_friends_permission_title() }

internal fun init_invite_friends_permission_title(): StringResource {
    // Every language shares the key but reads its own .cvr file at its own offset and length, so
    // the numbers differ per locale; the emptySet() entry is the fallback for unlisted languages.
    return StringResource(
        "string:invite_friends_permission_title", "invite_friends_permission_title",
        setOf(
            ResourceItem(
         setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 5478, 63),
 ResourceItem(
         setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 5870, 71),
 ResourceItem(
         setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 5736, 63),
 ResourceItem(
         setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 5578, 63),
 ResourceItem(
         setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 5482, 59),
 ResourceItem(
         emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 5083, 59)
        )
    )
}
