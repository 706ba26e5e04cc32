@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Each language maps to its own strings file, with emptySet() reading the unqualified
 * values folder. The numbers differ per file and per key, so an entry must not be copied between
 * languages.
 */
class InboxEmptyDescriptionResource : () -> Any {
    override fun invoke() = StringResourceItem(
        "string:inbox_empty_description",
        "inbox_empty_description",
        setOf(
            ResourceFileEntry(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 4657L, 59L),
            ResourceFileEntry(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 4969L, 71L),
            ResourceFileEntry(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 4891L, 59L),
            ResourceFileEntry(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 4721L, 59L),
            ResourceFileEntry(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 4677L, 55L),
            ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 4300L, 51L),
        )
    )
}
