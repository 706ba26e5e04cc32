/*
 * Supplies the string resource keyed inbox_last_message_member_joined. The object acts as a
 * no-argument function, and each call builds a StringResource that lists where the text is stored
 * for es, fr, pl, pt and tr, plus one default entry. The opt-in is required because the resource
 * constructors used below carry InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing the function type lets callers invoke the object like a lambda to obtain the
 * resource.
 */
internal object InboxLastMessageResource : () -> StringResource {
    override fun invoke(): StringResource {
        // Each ResourceItem pairs a language set with a .cvr file, an offset and a size. The
        // Spanish entry therefore covers 4774 up to 4834, and the entry with an empty set points
        // at the unqualified values file.
        return StringResource(
            "string:inbox_last_message_member_joined",
            "inbox_last_message_member_joined",
            setOf(
                ResourceItem(
                    LanguageSetFactory.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    4774,
                    60,
                ),
                ResourceItem(
                    LanguageSetFactory.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    5102,
                    64,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    5012,
                    64,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    4838,
                    60,
                ),
                ResourceItem(
                    LanguageSetFactory.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    4798,
                    64,
                ),
                ResourceItem(
                    setOf(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    4447,
                    60,
                ),
            ),
        )
    }
}
