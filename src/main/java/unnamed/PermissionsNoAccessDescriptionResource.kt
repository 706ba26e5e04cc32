/*
 * Builds the string resource item for permissions_no_access_description. It bundles six entries
 * into one item. The language-qualified entries for es, fr, pl, pt and tr each name the strings
 * file inside their values-xx folder. One further entry has no qualifiers and names the file in
 * the plain values folder. Callers obtain the item by invoking an instance as a function, since
 * the class implements () -> StringResourceItem.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

internal class PermissionsNoAccessDescriptionResource : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
            // Nothing is cached: each invoke allocates the item and its entry set anew. The
            // numeric pairs in each entry are literal values that differ from one locale file to
            // the next.
            return StringResourceItem("string:permissions_no_access_description", "permissions_no_access_description", setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    10199L,
                    57L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    10963L,
                    57L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    10585L,
                    61L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    10311L,
                    57L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    10387L,
                    57L
                ),
                ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    9602L,
                    53L
                ),
            ))
    }
}
