/*
 * Defines the Compose string resource for thread_chat_empty_title, packaged as a callable that
 * returns it. Six ResourceItems cover Spanish, French, Polish, Portuguese, Turkish and an
 * unqualified default. Each item points into its locale's generated strings.commonMain.cvr file by
 * offset and size. Opting in to InternalResourceApi is what permits building StringResource and
 * ResourceItem by hand here.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a () -> StringResource, an instance stands in directly for a lambda that supplies the
 * resource.
 */
class ThreadChatEmptyTitleStringProvider : () -> StringResource {
    /**
     * Each invocation allocates a new StringResource rather than reusing one. The id joins
     * "string:" with the key. Locale variants are selected by their LanguageQualifier, and the
     * entry with emptySet() qualifiers, under the plain values folder, covers any other language.
     */
    override operator fun invoke(): StringResource =
        StringResource(
            id = "string:thread_chat_empty_title",
            key = "thread_chat_empty_title",
            items = setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    18372L,
                    size = 127L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    19540L,
                    size = 143L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    18838L,
                    size = 135L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    18520L,
                    size = 127L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    18360L,
                    size = 135L,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    17115L,
                    size = 111L,
                ),
            ),
        )
}
