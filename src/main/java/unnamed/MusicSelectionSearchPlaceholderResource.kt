/*
 * Produces a StringResource for music_selection_search_placeholder. Each of its six ResourceItems
 * pairs a language qualifier with the offset and byte count of the translation inside that
 * language's .cvr file. The entry with an empty qualifier set, under values/, is what the
 * resources library falls back to for languages not listed here.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class `MusicSelectionSearchPlaceholderResource` : () -> StringResource {
    public override fun invoke(): StringResource {
        // makes sure the object is initialized first
        Res
        // Polish and Portuguese are both 66 bytes but start at different offsets (8823 and 8581)
        // because each lives in its own file; Turkish and the default share 58 bytes the same way.
        return StringResource(
                id = "string:music_selection_search_placeholder",
                key = "music_selection_search_placeholder",
                items = setOf(
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 8433,
size = 62,
qualifiers = setOf(LanguageQualifier("es")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 9065,
size = 74,
qualifiers = setOf(LanguageQualifier("fr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 8823,
size = 66,
qualifiers = setOf(LanguageQualifier("pl")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 8581,
size = 66,
qualifiers = setOf(LanguageQualifier("pt")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 8537,
size = 58,
qualifiers = setOf(LanguageQualifier("tr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 7980,
size = 58,
qualifiers = emptySet(),
),
),
        )
    }
}
