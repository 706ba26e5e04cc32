/*
 * Describes the set_avatar_title string resource each time it is invoked. The description lists
 * one compiled strings file for each of the Spanish, French, Polish, Portuguese and Turkish
 * language qualifiers, plus one entry with an empty qualifier set for the plain values folder.
 * Each entry also carries two Long values, passed through exactly as written.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

class AvatarTitleResourceFactory : () -> StringResourceItem {
    override operator fun invoke(): StringResourceItem {
        // The resource id and the key share the set_avatar_title name, and the id has a string:
        // prefix.
        return StringResourceItem(
            "string:set_avatar_title",
            "set_avatar_title",
            setOf(
                ResourceFileEntry(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12904L, 96L),
                ResourceFileEntry(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13744L, 108L),
                ResourceFileEntry(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 13374L, 108L),
                ResourceFileEntry(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 13012L, 100L),
                ResourceFileEntry(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 13104L, 56L),
                ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 12131L, 92L),
            )
        )
    }
}
