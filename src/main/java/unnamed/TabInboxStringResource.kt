/*
 * Lazily creates the Compose Multiplatform string resource for tab_inbox, with entries for the es,
 * fr, pl, pt and tr languages and one default entry without a qualifier.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Access through the lazy delegate builds the resource only once and then returns the cached
 * instance on every read.
 */
public val TabInboxStringResource: StringResource by lazy { init_tab_inbox() }

internal fun init_tab_inbox(): StringResource {
    // Each entry points at a byte range, an offset and a length, in that language's .cvr file; the
    // entry with no qualifiers is the fallback when the current language has no entry of its own.
    return StringResource(
        "string:tab_inbox", "tab_inbox",
        setOf(
            ResourceItem(
         setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 18296, 41),
 ResourceItem(
         setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 19448, 45),
 ResourceItem(
         setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 18754, 41),
 ResourceItem(
         setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 18440, 41),
 ResourceItem(
         setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 18288, 33),
 ResourceItem(
         emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 17051, 25)
        )
    )
}
