/*
 * Describes the open_link_delimiter string resource as a StringResourceItem listing one
 * ResourceFileEntry for each of the es, fr, pl, pt and tr qualifiers, plus one with an empty
 * qualifier set for the unqualified values directory. Each entry gives a strings.commonMain.cvr
 * path and two Long values. The second value is 31L everywhere except tr, which has 35L.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Each call constructs a new StringResourceItem, and the set keeps all six entries because their
 * paths differ.
 */
val OpenLinkDelimiterStringResource: () -> StringResourceItem = {
    StringResourceItem(
        "string:open_link_delimiter",
        "open_link_delimiter",
        setOf(
            ResourceFileEntry(setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 9345L,
                31L),
            ResourceFileEntry(setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 10077L,
                31L),
            ResourceFileEntry(setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 9783L,
                31L),
            ResourceFileEntry(setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 9513L,
                31L),
            ResourceFileEntry(setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 9485L,
                35L),
            ResourceFileEntry(emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 8840L,
                31L),
        )
    )
}
