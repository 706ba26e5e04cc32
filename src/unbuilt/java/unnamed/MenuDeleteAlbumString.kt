package unnamed

import kotlin.jvm.functions.Function0

/**
 * Describes where the delete-album menu label lives in each locale's string file.
 */
class MenuDeleteAlbumString() :
    Function0<StringResourceItem> {

    /**
     * Each entry gives an offset and byte length in one locale file: fr reads 53 bytes from offset
     * 8050. The entry with an empty language set is the default for unlisted locales. These
     * numbers must match the generated .cvr files and change whenever they are regenerated. A new
     * item is built on every call.
     */
    override fun invoke(): StringResourceItem {
        return StringResourceItem(
            key = "string:menu_delete_album",
            name = "menu_delete_album",
            files = setOf(
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("es"),
                        path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        start = 7514L,
                        size = 45L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("fr"),
                        path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        start = 8050L,
                        size = 53L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("pl"),
                        path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        start = 7832L,
                        size = 41L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("pt"),
                        path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        start = 7678L,
                        size = 45L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("tr"),
                        path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        start = 7618L,
                        size = 37L,
                    ),
                ResourceFileEntry(
                        languageSet = emptySet(),
                        path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                        start = 7085L,
                        size = 41L,
                    ),
            ),
        )
    }
}
