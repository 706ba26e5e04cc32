/*
 * Supplies the StringResource for sign_up_facebook. It holds one ResourceItem per language
 * qualifier (es, fr, pl, pt, tr) and one with no qualifiers for the default strings file. Each
 * item locates the text as a byte range: an offset into the named .cvr file plus a size in bytes.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class `SignUpFacebookResource` : () -> StringResource {
    public override fun invoke(): StringResource {
        // makes sure the object is initialized first
        Res
        // Five entries are 56 bytes and only Turkish is 52. Since each offset indexes its own
        // file, equal sizes do not mean shared offsets.
        return StringResource(
                id = "string:sign_up_facebook",
                key = "sign_up_facebook",
                items = setOf(
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 16025,
size = 56,
qualifiers = setOf(LanguageQualifier("es")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 17101,
size = 56,
qualifiers = setOf(LanguageQualifier("fr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 16539,
size = 56,
qualifiers = setOf(LanguageQualifier("pl")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 16205,
size = 56,
qualifiers = setOf(LanguageQualifier("pt")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 16129,
size = 52,
qualifiers = setOf(LanguageQualifier("tr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 15016,
size = 56,
qualifiers = emptySet(),
),
),
        )
    }
}
