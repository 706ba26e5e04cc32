/*
 * Builds a Compose Multiplatform StringResource for the onboarding_collage_title_empty key each
 * time it is invoked, recording where that string sits in each per-language strings file. Nothing
 * here caches the result, so every call creates a new set of mappings and a new resource object.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class OnboardingTitleEmptyResource : () -> StringResource {
    override fun invoke(): StringResource {
        val resourceEnvironment = Res
        // Each ResourceItem pairs a language qualifier with a .cvr path, a byte offset and a byte
        // size for this string's entry; the item with EmptyQualifierSet, from the unqualified
        // values folder, is the default when no language qualifier matches.
        val fileMappings = SetFactory.setOf(
            arrayOf(
                ResourceItem(LanguageSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 8591L, 102L),
                ResourceItem(LanguageSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 9255L, 106L),
                ResourceItem(LanguageSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 8993L, 102L),
                ResourceItem(LanguageSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 8755L, 106L),
                ResourceItem(LanguageSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 8683L, 98L),
                ResourceItem(EmptyQualifierSet, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 8130L, 98L)
            )
        )
        // The id carries the "string:" type prefix, and the second argument is the bare key.
        return StringResource("string:onboarding_collage_title_empty", "onboarding_collage_title_empty", fileMappings)
    }
}
