/*
 * Builds the Compose string resource for the key share_title_clipboard, with Spanish, French,
 * Polish, Portuguese and Turkish variants plus one unqualified default. The provider is a plain
 * function object, so callers invoke it to get the resource. Each variant is a ResourceItem naming
 * a language qualifier, the generated .cvr file that holds it, and a byte offset and size locating
 * the entry inside that file. The file opts in to InternalResourceApi because it constructs these
 * resource objects directly.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the function type () -> StringResource, so an instance can be passed anywhere a
 * resource supplier lambda is expected.
 */
class ShareTitleClipboardStringProvider : () -> StringResource {
    /**
     * Builds a fresh StringResource on every call, with no caching. The id is the key with a
     * "string:" prefix. The item with an empty qualifier set points at the base values folder; it
     * serves as the fallback when none of the five language qualifiers applies.
     */
    override operator fun invoke(): StringResource =
        StringResource(
            id = "string:share_title_clipboard",
            key = "share_title_clipboard",
            items = setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    15204L,
                    size = 69L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    16256L,
                    size = 81L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    15690L,
                    size = 61L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    15336L,
                    size = 85L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    15256L,
                    size = 69L,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    14207L,
                    size = 61L,
                ),
            ),
        )
}
