package unnamed

import kotlin.jvm.functions.Function0

/**
 * Describes where the settings danger-zone title lives in each locale's string file.
 */
class SettingsTitleDangerZoneString() :
    Function0<StringResourceItem> {

    /**
     * Each entry is a byte range in one locale file: es reads 54 bytes from offset 15033. The
     * entry with an empty language set is the default for locales not listed. Offsets and sizes
     * must match the generated .cvr files, so they change whenever those files are regenerated. A
     * new item is built on every call.
     */
    override fun invoke(): StringResourceItem {
        return StringResourceItem(
            key = "string:settings_title_danger_zone",
            name = "settings_title_danger_zone",
            files = setOf(
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("es"),
                        path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        start = 15033L,
                        size = 54L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("fr"),
                        path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        start = 16077L,
                        size = 54L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("pl"),
                        path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        start = 15527L,
                        size = 58L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("pt"),
                        path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        start = 15157L,
                        size = 54L,
                    ),
                ResourceFileEntry(
                        languageSet = LanguageSetFactory.languageSet("tr"),
                        path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        start = 15093L,
                        size = 58L,
                    ),
                ResourceFileEntry(
                        languageSet = emptySet(),
                        path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                        start = 14048L,
                        size = 50L,
                    ),
            ),
        )
    }
}
