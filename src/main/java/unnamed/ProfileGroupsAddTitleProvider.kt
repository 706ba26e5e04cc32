/*
 * Produces the StringResource for the key profile_groups_add_title, wrapped in a callable class.
 * The resource holds six items. Five are tied to a LanguageQualifier and each points into that
 * language's strings .cvr file by offset and size. The sixth has no qualifier and is the default.
 * Opting into InternalResourceApi at file level allows the direct use of these resource types.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Acts as a () -> StringResource, so it can be passed as a resource-producing lambda.
 */
class ProfileGroupsAddTitleProvider : () -> StringResource {
    /**
     * Allocates the descriptor anew each call. For instance, the fr text occupies 92 bytes at
     * offset 12201, and the default occupies 76 bytes at 10728.
     */
    override fun invoke(): StringResource = StringResource(
        "string:profile_groups_add_title",
        "profile_groups_add_title",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                offset = 11417,
                size = 76,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                offset = 12201,
                size = 92,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                offset = 11831,
                size = 92,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                offset = 11505,
                size = 96,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                offset = 11673,
                size = 84,
            ),
            ResourceItem(
                emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 10728,
                size = 76,
            ),
        )
    )
}
