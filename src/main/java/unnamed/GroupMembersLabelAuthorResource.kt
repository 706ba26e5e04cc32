/*
 * Builds a StringResource for the group_members_label_author key that records where its text lies
 * for each locale. There are five entries tagged with the languages es, fr, pl, pt and tr, plus
 * one entry with no qualifiers that the resources library uses when no language entry matches.
 * Each entry names a .cvr file and a byte range inside it, so the Spanish text covers 50 bytes
 * starting at offset 3569.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class `GroupMembersLabelAuthorResource` : () -> StringResource {
    public override fun invoke(): StringResource {
        // makes sure the object is initialized first
        Res
        // Every entry here is 50 bytes long, but each offset points into a different file, so the
        // offsets are not meant to line up.
        return StringResource(
                id = "string:group_members_label_author",
                key = "group_members_label_author",
                items = setOf(
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 3569,
size = 50,
qualifiers = setOf(LanguageQualifier("es")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 3837,
size = 50,
qualifiers = setOf(LanguageQualifier("fr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 3803,
size = 50,
qualifiers = setOf(LanguageQualifier("pl")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 3645,
size = 50,
qualifiers = setOf(LanguageQualifier("pt")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 3681,
size = 50,
qualifiers = setOf(LanguageQualifier("tr")),
),
ResourceItem(
path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 3364,
size = 50,
qualifiers = emptySet(),
),
),
        )
    }
}
