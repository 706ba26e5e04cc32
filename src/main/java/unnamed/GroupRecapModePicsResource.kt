/*
 * Supplies the string resource keyed group_recap_mode_pics as a zero-argument function. Each call
 * to invoke builds a new StringResource that pairs the id and key with six ResourceItem entries:
 * one for each of five languages, plus one with no qualifiers. The file-level opt-in permits use
 * of APIs marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * string:group_recap_mode_pics
 */
class GroupRecapModePicsResource : () -> StringResource {
    /**
     * Each item locates the text as a byte range in a compiled .cvr file, given as offset then
     * length. For example, the Polish text is the 41 bytes starting at 4124. The empty-qualifier
     * item points at the base values file and is used when no language item matches.
     */
    override fun invoke(): StringResource =
    StringResource(
        "string:group_recap_mode_pics",
        "group_recap_mode_pics",
        setOf(ResourceItem(
                QualifierSets.forLanguage("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                3866L, 
                37L
            ), ResourceItem(
                QualifierSets.forLanguage("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                4158L, 
                37L
            ), ResourceItem(
                QualifierSets.forLanguage("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                4124L, 
                41L
            ), ResourceItem(
                QualifierSets.forLanguage("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                3942L, 
                37L
            ), ResourceItem(
                QualifierSets.forLanguage("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                3974L, 
                41L
            ), ResourceItem(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                3629L, 
                37L
            ))
    )
}
