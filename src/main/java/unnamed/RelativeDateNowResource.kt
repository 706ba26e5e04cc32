/*
 * Supplies the "now" relative-date text as a StringResource built on each invocation, with six
 * items that each pair a language with where its text sits. Each item points into the same
 * per-language strings files used by the onboarding entry, by offset and byte size. If those files
 * change layout, these numbers must change with them. The file-level opt-in permits calling the
 * internal resource constructors.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Instances act as zero-argument providers, so a caller writes RelativeDateNowResource()() to get
 * the resource itself.
 */
public class RelativeDateNowResource : () -> StringResource {
    /**
     * Offsets and sizes differ per language: the French entry spans 41 bytes and the default 29,
     * so one language's numbers cannot be derived from another's.
     */
    override operator fun invoke(): StringResource = StringResource(
        "string:relative_date_now",
        "relative_date_now",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                11949L,
                33L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                12749L,
                41L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                12403L,
                33L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                12061L,
                33L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                12213L,
                33L,
            ),
            ResourceItem(
                DefaultLocale,
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                11216L,
                29L,
            ),
        ),
    )
}
