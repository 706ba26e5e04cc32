/*
 * Creates the StringResource for thread_comment_placeholder whenever this function object is
 * called. Its item set holds localized entries for es, fr, pl, pt and tr together with one entry
 * whose qualifier set is empty, used when the current language matches none of those. Every item
 * locates the text inside a generated .cvr strings file by a byte offset followed by a byte
 * length.
 */
package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
internal class ThreadCommentPlaceholderResource : () -> StringResource? {

    /**
     * Although the implemented type is a function returning a nullable StringResource, this
     * override always produces a value and creates it anew on each call. Each path, offset and
     * length triple must stay consistent with the generated file it points into.
     */
    override fun invoke(): StringResource = StringResource(
        "string:thread_comment_placeholder",
        "thread_comment_placeholder",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                18781L,
                54L
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                19973L,
                58L
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                19251L,
                62L
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                18925L,
                54L
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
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
