/*
 * Builds, on each invoke, a StringResource whose id is string:thread_recap_initial_title. Its six
 * ResourceItem entries are one per language file (es, fr, pl, pt, tr) and one unqualified default.
 * Callers receive the descriptor only; reading the text is left to whatever resolves the items.
 * The opt-in enables the InternalResourceApi members this needs.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * string:thread_recap_initial_title
 */
class ThreadRecapTitleResource : () -> StringResource {
    /**
     * Offsets are relative to each item's own file, so es and tr can share offset 19634 without
     * overlapping, since they read 66 and 54 bytes from different .cvr files. The item with an
     * empty qualifier set points at the base values file and is the one used when no language item
     * matches.
     */
    override fun invoke(): StringResource =
    StringResource(
        "string:thread_recap_initial_title",
        "thread_recap_initial_title",
        setOf(ResourceItem(
                QualifierSets.forLanguage("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                19634L, 
                66L
            ), ResourceItem(
                QualifierSets.forLanguage("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                20914L, 
                78L
            ), ResourceItem(
                QualifierSets.forLanguage("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                20180L, 
                70L
            ), ResourceItem(
                QualifierSets.forLanguage("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                19794L, 
                78L
            ), ResourceItem(
                QualifierSets.forLanguage("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                19634L, 
                54L
            ), ResourceItem(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                18281L, 
                58L
            ))
    )
}
