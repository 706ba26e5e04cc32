package unnamed

class SettingsDeleteAccountStringEntry : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
        // Each entry maps a language to a byte range in its compiled strings file. The
        // EmptyLanguageSet entry is the default used for other languages. Offsets and sizes must
        // match the generated .cvr files. For example, the es text is the 58 bytes starting at
        // offset 14538, so editing any string in that file shifts these ranges.
        return StringResourceItem(
            key = "string:settings_delete_my_account",
            name = "settings_delete_my_account",
            files = SetFactory.of(
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("es"),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 14538L,
                    size = 58L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("fr"),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 15562L,
                    size = 62L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("pl"),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 15060L,
                    size = 58L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("pt"),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 14686L,
                    size = 62L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("tr"),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 14634L,
                    size = 54L
                ),
                ResourceFileEntry(
                    languageSet = EmptyLanguageSet,
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 13625L,
                    size = 58L
                )
            )
        )
    }
}
