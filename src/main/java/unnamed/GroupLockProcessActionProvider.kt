/*
 * Describes the localized string with key group_lock_process_action as a function object that
 * returns a StringResource. Each ResourceItem names a per-language .cvr file and the byte range of
 * the string within it. The item with an empty qualifier set matches no language and acts as the
 * default. The file-level OptIn is required because these resource constructors are internal API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Being a () -> StringResource, an instance can be stored and passed wherever a lambda producing
 * the resource is expected.
 */
class GroupLockProcessActionProvider : () -> StringResource {
    /**
     * Builds a new descriptor and set on every call, with no caching. For example, the es entry
     * reads 61 bytes starting at offset 3275, and the default reads 49 bytes at 3106.
     */
    override fun invoke(): StringResource = StringResource(
        "string:group_lock_process_action",
        "group_lock_process_action",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                offset = 3275,
                size = 61,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                offset = 3527,
                size = 61,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                offset = 3513,
                size = 53,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                offset = 3363,
                size = 57,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                offset = 3387,
                size = 61,
            ),
            ResourceItem(
                emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 3106,
                size = 49,
            ),
        )
    )
}
