/*
 * Builds the localized string entry for the add-friends group-members action, mapping five
 * language qualifiers and a default to locations inside per-locale .cvr string files. Calling the
 * instance returns a freshly built StringResource. Each ResourceItem names a file path, a byte
 * offset and a byte length from which the text is later read.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing the function type lets an instance be passed wherever a StringResource supplier is
 * expected.
 */
class GroupMembersActionAddFriendsResource : () -> StringResource {
    /**
     * For Spanish the entry starts at byte 3434 and spans 68 bytes, ending before byte 3502; the
     * default entry covers bytes 3233 through 3296.
     */
    override fun invoke(): StringResource {
        // The id is the key with a string: prefix; the set holds one item per locale, each
        // pointing at a different file, so none collapse as duplicates.
        val item = StringResource(
            id = "string:group_members_action_add_friends",
            key = "group_members_action_add_friends",
            items = setOf(
                setOf(LanguageQualifier("es")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        3434L,
                        68L,
                    )
                },
                setOf(LanguageQualifier("fr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        3698L,
                        68L,
                    )
                },
                setOf(LanguageQualifier("pl")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        3668L,
                        72L,
                    )
                },
                setOf(LanguageQualifier("pt")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        3510L,
                        68L,
                    )
                },
                setOf(LanguageQualifier("tr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        3546L,
                        72L,
                    )
                },
                ResourceItem(
                    DefaultLocale,
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    3233L,
                    64L,
                ),
            ),
        )
        // No caching: every invoke allocates a new StringResource with the same contents.
        return item
    }
}
