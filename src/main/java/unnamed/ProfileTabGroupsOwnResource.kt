/*
 * Builds the Compose string resource for the profile_tab_groups_own key from six file entries:
 * five language-qualified ones and an unqualified default. Each entry gives the offset and size of
 * the string's bytes within its strings file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ProfileTabGroupsOwnResource : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
        val resourceEnvironment = Res
        // For example, in Spanish the string is read as 42 bytes starting at offset 11819 of
        // values-es; if the strings files are regenerated, these numbers have to change with them.
        val fileMappings = setOf(
            *arrayOf(
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11819L, 42L),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12619L, 46L),
                ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12269L, 46L),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 11931L, 46L),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12075L, 46L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11094L, 42L)
            )
        )
        return StringResource("string:profile_tab_groups_own", "profile_tab_groups_own", fileMappings)
    }
}
