/*
 * Builds the string resource with id "string:relative_date_today" and key "relative_date_today".
 * It gives one entry for each of the es, fr, pl, pt and tr qualifiers, each pointing at that
 * language's values-xx strings file. A final entry with no qualifier points at the plain values
 * file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Being a () -> StringResource, the class can be handed to any code that expects a provider
 * function for the resource.
 */
internal class RelativeDateTodayResource : () -> StringResource {
    override fun invoke(): StringResource {
        // A new StringResource is built on every call. The first Long differs per file, while the
        // second is 35 in all six entries, and both are passed through unchanged.
        return StringResource(
            "string:relative_date_today",
            "relative_date_today",
            setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    11983L,
                    35L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    12791L,
                    35L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    12437L,
                    35L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    12095L,
                    35L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    12247L,
                    35L
                ), ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    11246L,
                    35L
                )
            )
        )
    }
}
