/*
 * Describes the action_back string resource as a StringResourceItem holding six ResourceFileEntry
 * values: one for each of the language qualifiers es, fr, pl, pt and tr, and one with an empty
 * qualifier set that points at the unqualified values directory. Each entry pairs its qualifier
 * set with a strings.commonMain.cvr path and two Long values. The second value is 27L in all six
 * entries, while the first differs from file to file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * The value is a function, so every call builds a new item and set instead of sharing one
 * instance.
 */
val ActionBackStringResource: () -> StringResourceItem = {
    StringResourceItem(
        "string:action_back",
        "action_back",
        setOf(
            ResourceFileEntry(setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 357L,
                27L),
            ResourceFileEntry(setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 405L,
                27L),
            ResourceFileEntry(setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 511L,
                27L),
            ResourceFileEntry(setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 425L,
                27L),
            ResourceFileEntry(setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 361L,
                27L),
            ResourceFileEntry(emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 341L,
                27L),
        )
    )
}
