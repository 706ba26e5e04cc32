/*
 * Builds, on first use, the Compose Multiplatform string resource for group_all_recaps_mode_month,
 * pointing at its text for the es, fr, pl, pt and tr languages plus one unqualified default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The lazy delegate runs the init function once, on the first read, and every later read gets that
 * same StringResource.
 */
public val GroupAllRecapsModeMonthStringResource: StringResource by lazy { init_group_all_recaps_mode_month() }

internal fun init_group_all_recaps_mode_month(): StringResource {
    // Each ResourceItem names a .cvr file with an offset and a length inside it; the item with an
    // empty qualifier set is the default, used when no listed language matches.
    return StringResource(
        "string:group_all_recaps_mode_month", "group_all_recaps_mode_month",
        setOf(
            ResourceItem(
         setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 2598, 43),
 ResourceItem(
         setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 2786, 43),
 ResourceItem(
         setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 2812, 47),
 ResourceItem(
         setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 2670, 43),
 ResourceItem(
         setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 2690, 39),
 ResourceItem(
         emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 2477, 43)
        )
    )
}
