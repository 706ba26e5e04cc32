/*
 * Builds the Compose string resource for the inbox_last_message_group_created key. Like the other
 * resource sources, it lists one item per language (es, fr, pl, pt and tr) and one unqualified
 * default. Each item points into that language's strings .cvr file with a Long offset and size.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a Function0, it builds a fresh StringResource each time invoke is called.
 */
internal class InboxGroupCreatedSource : Function0<Any> {
    override fun invoke(): Any {
        // Touching Res forces that object's initialization before the resource is constructed.
        Res
        // The five language items and the unqualified fallback sit in one set. Because
        // ResourceItem compares by value, identical entries would collapse into one.
        return StringResource(
            "string:inbox_last_message_group_created",
            "inbox_last_message_group_created",
            setOf(
                ResourceItem(
                    languageQualifiers("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    4717L,
                    56L
                ),
                ResourceItem(
                    languageQualifiers("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    5041L,
                    60L
                ),
                ResourceItem(
                    languageQualifiers("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    4951L,
                    60L
                ),
                ResourceItem(
                    languageQualifiers("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    4781L,
                    56L
                ),
                ResourceItem(
                    languageQualifiers("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    4733L,
                    64L
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    4386L,
                    60L
                )
            )
        )
    }
}
