/*
 * Builds the localized string item keyed "string:menu_reported_info". It has one entry each for
 * the es, fr, pl, pt and tr languages, and a final entry whose qualifier set is empty. Each entry
 * points at the strings.commonMain.cvr file in the matching values folder, together with two
 * numbers for that file. The file-level OptIn permits the declarations marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Implementing () -> StringResourceItem lets an instance stand in for any function that yields the
 * item.
 */
class MenuReportedInfoProvider : () -> StringResourceItem {
    /**
     * Each invoke creates a fresh item and entry set rather than returning a stored one.
     */
    override fun invoke(): StringResourceItem = StringResourceItem(
        "string:menu_reported_info",
        "menu_reported_info",
        setOf(
            ResourceFileEntry(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                8104,
                186,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                8716,
                198,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                8462,
                206,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                8260,
                174,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                8232,
                162,
            ),
            ResourceFileEntry(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                7679,
                174,
            ),
        )
    )
}
