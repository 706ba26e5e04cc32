/*
 * Builds the StringResource for the key relative_date_today each time it is invoked. Five entries
 * are qualified by language (es, fr, pl, pt, tr), and one unqualified entry comes from the base
 * values folder. Each entry locates its text inside a strings.commonMain.cvr file by offset and
 * size. The library chooses the entry matching the active language and falls back to the
 * unqualified entry for any other. The file-level opt-in is required for these internal resource
 * constructors.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the () -> StringResource function type, so an instance serves as a provider that is
 * called to get the resource.
 */
internal class RelativeDateTodayResource : () -> StringResource {
    override fun invoke(): StringResource {
        // A new StringResource is constructed on each call with no caching. The id is string: plus
        // the key. Every entry here has the same size, 35, while the offsets differ per file.
        return StringResource(
            "string:relative_date_today",
            "relative_date_today",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 11983L,
                    size = 35L
                ), ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 12791L,
                    size = 35L
                ), ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 12437L,
                    size = 35L
                ), ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 12095L,
                    size = 35L
                ), ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 12247L,
                    size = 35L
                ), ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 11246L,
                    size = 35L
                )
            )
        )
    }
}
