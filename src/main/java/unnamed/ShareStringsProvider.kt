/*
 * Builds the string resource item for one share title key, listing a strings file for each of five
 * language qualifiers plus an unqualified default values file. Every invoke call creates a new
 * StringResourceItem whose six entries each pair a qualifier set with a path and two numbers. The
 * file opts in to the internal Compose resources API because LanguageQualifier is marked with it.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

public class ShareStringsProvider : () -> StringResourceItem {
    override fun invoke(): StringResourceItem = StringResourceItem("string:share_title_long_snapchat", "share_title_long_snapchat", setOf(
        ResourceFileEntry(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15525L, 73L),
        ResourceFileEntry(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 16597L, 69L),
        ResourceFileEntry(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 16027L, 69L),
        ResourceFileEntry(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15689L, 65L),
        ResourceFileEntry(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 15577L, 73L),
        ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14496L, 65L)
    ))
}
