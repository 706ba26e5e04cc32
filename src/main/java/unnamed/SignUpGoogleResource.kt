/*
 * Exposes the sign_up_google string resource through invoke, which returns a freshly built
 * StringResource on every call. The returned resource carries six ResourceItem entries. Five are
 * tied to a language through QualifierSets.forLanguage, and one has an empty qualifier set. The
 * opt-in at file level allows the InternalResourceApi declarations used here.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * string:sign_up_google
 */
class SignUpGoogleResource : () -> StringResource {
    /**
     * The two Long arguments are an offset and a size inside the named .cvr file. For example, the
     * Portuguese text spans 54 bytes from offset 16541, while the other languages use 46 or 50.
     * The base values entry has no qualifiers and serves as the default when no language item
     * matches.
     */
    override fun invoke(): StringResource =
    StringResource(
        "string:sign_up_google",
        "sign_up_google",
        setOf(ResourceItem(
                QualifierSets.forLanguage("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                16373L, 
                50L
            ), ResourceItem(
                QualifierSets.forLanguage("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                17473L, 
                50L
            ), ResourceItem(
                QualifierSets.forLanguage("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                16895L, 
                46L
            ), ResourceItem(
                QualifierSets.forLanguage("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                16541L, 
                54L
            ), ResourceItem(
                QualifierSets.forLanguage("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                16445L, 
                50L
            ), ResourceItem(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                15340L, 
                50L
            ))
    )
}
