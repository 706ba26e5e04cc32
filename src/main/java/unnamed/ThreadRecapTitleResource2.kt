/*
 * Builds the StringResource for the key thread_recap_title each time it is invoked. It lists
 * entries for es, fr, pl, pt and tr, plus an unqualified entry read from the base values folder.
 * Each entry gives a strings.commonMain.cvr path and the offset and size of its text in that file.
 * The resources library selects the entry for the current language and uses the unqualified entry
 * when none matches. The opt-in is needed because these constructors are internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the no-argument function type, so an instance can be passed as a lazily called
 * resource provider.
 */
internal class ThreadRecapTitleResource2 : () -> StringResource {
    override fun invoke(): StringResource {
        // Each invocation builds a new StringResource, and this class caches nothing. The id is
        // the key with a string: prefix, and every entry has size 34.
        return StringResource(
            "string:thread_recap_title",
            "thread_recap_title",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 19747L,
                    size = 34L
                ), ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 21039L,
                    size = 34L
                ), ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 20297L,
                    size = 34L
                ), ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 19919L,
                    size = 34L
                ), ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 19735L,
                    size = 34L
                ), ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 18382L,
                    size = 34L
                )
            )
        )
    }
}
