package unnamed

class SignUpPhoneSmsCodeHintStringEntry : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
        // Each entry maps a language to a byte range in its compiled strings file. The
        // EmptyLanguageSet entry is the default used for other languages. Offsets and sizes must
        // match the generated .cvr files. For example, the fr text is the 47 bytes starting at
        // offset 18836, so editing any string in that file shifts these ranges.
        return StringResourceItem(
            key = "string:sign_up_phone_sms_code_hint",
            name = "sign_up_phone_sms_code_hint",
            files = SetFactory.of(
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("es"),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 17692L,
                    size = 51L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("fr"),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 18836L,
                    size = 47L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("pl"),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 18158L,
                    size = 47L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("pt"),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 17852L,
                    size = 51L
                ),
                ResourceFileEntry(
                    languageSet = LanguageSetFactory.of("tr"),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 17712L,
                    size = 47L
                ),
                ResourceFileEntry(
                    languageSet = EmptyLanguageSet,
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 16511L,
                    size = 47L
                )
            )
        )
    }
}
