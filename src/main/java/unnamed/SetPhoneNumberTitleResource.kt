/*
 * Creates the StringResource for set_phone_number_title. It lists, for Spanish, French, Polish,
 * Portuguese and Turkish, the .cvr file and byte range that hold that translation, plus an
 * unqualified entry that serves as the default. To change a translation's location, the offset and
 * size must both describe the same slice of the named file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class `SetPhoneNumberTitleResource` : () -> StringResource {
    public override fun invoke(): StringResource {
        // makes sure the object is initialized first
        Res
        // Turkish is the longest entry at 118 bytes and the default the shortest at 94. Each size
        // belongs to its own file, not to a length shared across languages.
        return StringResource(
                id = "string:set_phone_number_title",
                key = "set_phone_number_title",
                items = setOf(
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 13218,
size = 102,
qualifiers = setOf(LanguageQualifier("es")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 14082,
size = 106,
qualifiers = setOf(LanguageQualifier("fr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 13700,
size = 98,
qualifiers = setOf(LanguageQualifier("pl")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 13342,
size = 102,
qualifiers = setOf(LanguageQualifier("pt")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 13338,
size = 118,
qualifiers = setOf(LanguageQualifier("tr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 12445,
size = 94,
qualifiers = emptySet(),
),
),
        )
    }
}
