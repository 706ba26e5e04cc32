/*
 * Describes the localized string keyed profile_groups_empty as a Compose Multiplatform
 * StringResource, produced on demand by invoking an instance like a function. It follows the same
 * pattern as the other resource class: five language-qualified items and one unqualified item,
 * each locating the text inside a strings.commonMain.cvr file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

public class ProfileGroupsEmptyResource : Function0<StringResource> {
    /**
     * Returns a fresh StringResource per call. The library picks an item by its qualifiers, and
     * the emptySet() item from the plain values directory is the default when no listed language
     * applies. Offsets differ between files because each language file has its own layout.
     */
    override fun invoke(): StringResource =
        StringResource(
            "string:profile_groups_empty",
            "profile_groups_empty",
            setOf(
                ResourceItem(
                    QualifierSets.language("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11494L, 72L
                ), ResourceItem(
                    QualifierSets.language("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12294L, 76L
                ), ResourceItem(
                    QualifierSets.language("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 11924L, 76L
                ), ResourceItem(
                    QualifierSets.language("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 11602L, 72L
                ), ResourceItem(
                    QualifierSets.language("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 11758L, 64L
                ), ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 10805L, 60L
                )
            )
        )
}
