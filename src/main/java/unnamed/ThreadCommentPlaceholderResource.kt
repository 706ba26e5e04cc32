/*
 * Describes the localized string keyed thread_comment_placeholder to the Compose Multiplatform
 * resource system. Invoke yields a StringResource holding one item for each of es, fr, pl, pt and
 * tr, where each item points to a compiled strings file and to the byte offset and length of the
 * entry within it. The trailing item, with an empty qualifier set, covers any language not listed.
 */
package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The opt-in unlocks the internal resource API that the StringResource and ResourceItem
 * constructors are marked with.
 */
@OptIn(InternalResourceApi::class)
internal class ThreadCommentPlaceholderResource : () -> StringResource? {

    /**
     * Each call constructs a new StringResource and never returns null, even though the function
     * type is nullable.
     */
    override fun invoke(): StringResource = StringResource(
        id = "string:thread_comment_placeholder",
        key = "thread_comment_placeholder",
        items = setOf(
            ResourceItem(
                LanguageSetFactory.create("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                18781L,
                54L
            ),
            ResourceItem(
                LanguageSetFactory.create("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                19973L,
                58L
            ),
            ResourceItem(
                LanguageSetFactory.create("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                19251L,
                62L
            ),
            ResourceItem(
                LanguageSetFactory.create("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                18925L,
                54L
            ),
            ResourceItem(
                LanguageSetFactory.create("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                18761L,
                54L
            ),
            ResourceItem(
                setOf(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                17472L,
                50L
            )
        )
    )
}
