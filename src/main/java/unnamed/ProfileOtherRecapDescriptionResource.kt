/*
 * Produces the StringResource for profile_other_recap_description, building a fresh item set on
 * every invoke call.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ProfileOtherRecapDescriptionResource : () -> StringResource {
    public override fun invoke(): StringResource {
        // Each item's two numbers are a byte offset and a length in that language's file: es
        // covers 67 bytes, 11567 through 11633, and tr covers 63, 11823 through 11885. The
        // unqualified last entry is what a locale outside es, fr, pl, pt and tr resolves to.
        val keyPairs = setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11567L, 67L),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12371L, 67L),
                ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12001L, 63L),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 11675L, 67L),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 11823L, 63L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 10866L, 59L))
        return StringResource("string:profile_other_recap_description", "profile_other_recap_description", keyPairs)
    }
}
