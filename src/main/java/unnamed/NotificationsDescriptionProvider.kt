/*
 * Supplies the string resource for the notifications permission description, recording where each
 * language's text sits as a byte offset and size inside that language's strings file. Each call
 * builds one item per listed language plus one item with no qualifiers. The resources library then
 * picks the item that matches the current language. The file-level opt-in is required because the
 * StringResource and ResourceItem constructors used here are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the no-argument function type, so an instance can be passed anywhere a lambda
 * returning a StringResource is expected.
 */
class NotificationsDescriptionProvider : () -> StringResource {

    /**
     * Nothing is cached, so every call allocates new sets and items. The item with an empty
     * qualifier set is the fallback when no listed language matches.
     */
    override fun invoke(): StringResource {
        val environment = Res
        return StringResource(
            "string:permissions_notifications_description",
            "permissions_notifications_description",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 10257,
                    size = 105
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 11021,
                    size = 105
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 10647,
                    size = 97
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 10369,
                    size = 101
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 10445,
                    size = 113
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 9656,
                    size = 97
                )
            )
        )
    }
}
