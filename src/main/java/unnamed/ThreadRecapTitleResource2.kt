/*
 * Builds the string resource with id "string:thread_recap_title" and key "thread_recap_title". It
 * gives one entry for each of the es, fr, pl, pt and tr qualifiers, each pointing at that
 * language's values-xx strings file. A last entry with an empty qualifier set points at the
 * unqualified values file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Implements () -> StringResource, so an instance serves directly as the function that supplies
 * this resource.
 */
internal class ThreadRecapTitleResource2 : () -> StringResource {
    override fun invoke(): StringResource {
        // Each invoke allocates a fresh resource. The first Long varies per file, while the second
        // is 34 in every entry, and both are used exactly as written.
        return StringResource(
            "string:thread_recap_title",
            "thread_recap_title",
            setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    19747L,
                    34L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    21039L,
                    34L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    20297L,
                    34L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    19919L,
                    34L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    19735L,
                    34L
                ), ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    18382L,
                    34L
                )
            )
        )
    }
}
