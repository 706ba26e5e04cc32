/*
 * Returns a StringResource for menu_delete_memory_info that maps each supported language to a byte
 * range in that language's .cvr strings file. The unqualified entry under values/ is the default
 * when no language qualifier matches. Offsets and sizes differ per file because each translation
 * has its own length and position; the French text, for example, spans 139 bytes starting at 8104.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class `MenuDeleteMemoryInfoResource` : () -> StringResource {
    public override fun invoke(): StringResource {
        // makes sure the object is initialized first
        Res
        // A new StringResource and a new item set are built on every invocation, and nothing is
        // stored in this class between calls.
        return StringResource(
                id = "string:menu_delete_memory_info",
                key = "menu_delete_memory_info",
                items = setOf(
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 7560,
size = 123,
qualifiers = setOf(LanguageQualifier("es")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 8104,
size = 139,
qualifiers = setOf(LanguageQualifier("fr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 7874,
size = 135,
qualifiers = setOf(LanguageQualifier("pl")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 7724,
size = 127,
qualifiers = setOf(LanguageQualifier("pt")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 7656,
size = 119,
qualifiers = setOf(LanguageQualifier("tr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 7127,
size = 135,
qualifiers = emptySet(),
),
),
        )
    }
}
