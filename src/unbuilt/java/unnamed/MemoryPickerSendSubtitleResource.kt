package unnamed

class MemoryPickerSendSubtitleResource : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
        val item = StringResourceItem(
            id = "string:memory_picker_send_subtitle",
            key = "memory_picker_send_subtitle",
            items = SetFactory.create(
                LanguageSetFactory.forLanguage(
                    "es",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        7215L,
                        59L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "fr",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        7727L,
                        71L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "pl",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        7533L,
                        59L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "pt",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        7367L,
                        63L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "tr",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        7339L,
                        55L,
                    )
                },
                ResourceFileEntry(
                    DefaultLocale,
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    6782L,
                    59L,
                ),
            ),
        )
        return item
    }
}
