/*
 * Builds the descriptor for the relative_date_min_ago string in the same shape: a
 * "string:"-prefixed id, the bare key, and a set of file entries. Five entries carry one language
 * qualifier each and point at that language's strings.commonMain.cvr. A sixth entry has no
 * qualifiers and points at the unqualified values folder.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

internal class RelativeDateMinAgoResource : () -> StringResourceItem {
    /**
     * Each call constructs a fresh StringResourceItem. The numbers differ per language because
     * each entry refers to a different file.
     */
    override fun invoke(): StringResourceItem = StringResourceItem(
        "string:relative_date_min_ago",
        "relative_date_min_ago",
        setOf(
            ResourceFileEntry(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11895, 53),
            ResourceFileEntry(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12699, 49),
            ResourceFileEntry(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12353, 49),
            ResourceFileEntry(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 12011, 49),
            ResourceFileEntry(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12159, 53),
            ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11170, 45),
        ),
    )
}
