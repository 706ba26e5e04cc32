/*
 * Builds the lookup record for set_album_appearance_title: invoking the class returns a
 * StringResourceItem listing one entry per language code plus the emptySet() entry for the
 * unqualified values folder. Each entry pairs a strings file path with two numbers.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

class SetAlbumAppearanceTitleResource : () -> Any {
    /**
     * The numbers are specific to one file and key; es uses 12702 and 90 while fr uses 13534 and
     * 94, so entries must not be swapped.
     */
    override fun invoke() = StringResourceItem(
        "string:set_album_appearance_title",
        "set_album_appearance_title",
        setOf(
            ResourceFileEntry(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12702L, 90L),
            ResourceFileEntry(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13534L, 94L),
            ResourceFileEntry(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 13168L, 90L),
            ResourceFileEntry(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 12814L, 90L),
            ResourceFileEntry(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12910L, 94L),
            ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11941L, 86L),
        )
    )
}
