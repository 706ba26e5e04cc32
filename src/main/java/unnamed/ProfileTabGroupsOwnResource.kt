/*
 * Produces, on each invocation, a StringResource for the profile_tab_groups_own key that maps
 * every supported language to a slice of its compiled strings file. Because the sealed offsets
 * point into shared .cvr files, the numbers must change whenever those files are regenerated.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ProfileTabGroupsOwnResource : () -> StringResource {
    override fun invoke(): StringResource {
        val resourceEnvironment = Res
        // The offset and size locate the entry inside the file; for example, the Polish item reads
        // 46 bytes starting at byte 12269 of values-pl, and the unqualified values item serves any
        // other locale.
        val fileMappings = SetFactory.setOf(
            arrayOf(
                ResourceItem(LanguageSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11819L, 42L),
                ResourceItem(LanguageSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12619L, 46L),
                ResourceItem(LanguageSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12269L, 46L),
                ResourceItem(LanguageSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 11931L, 46L),
                ResourceItem(LanguageSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12075L, 46L),
                ResourceItem(EmptyQualifierSet, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11094L, 42L)
            )
        )
        // The "string:" prefixed id and the plain key name both identify this entry, and
        // fileMappings supplies its per-language locations.
        return StringResource("string:profile_tab_groups_own", "profile_tab_groups_own", fileMappings)
    }
}
