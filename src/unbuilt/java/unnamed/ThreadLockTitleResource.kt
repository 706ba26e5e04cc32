package unnamed

class ThreadLockTitleResource : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
        val item = StringResourceItem(
            id = "string:thread_lock_title",
            key = "thread_lock_title",
            items = SetFactory.create(
                LanguageSetFactory.forLanguage(
                    "es",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        19324L,
                        41L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "fr",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        20556L,
                        53L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "pl",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        19826L,
                        57L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "pt",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        19468L,
                        41L,
                    )
                },
                LanguageSetFactory.forLanguage(
                    "tr",
                ).let { locale ->
                    ResourceFileEntry(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        19292L,
                        45L,
                    )
                },
                ResourceFileEntry(
                    DefaultLocale,
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    17995L,
                    45L,
                ),
            ),
        )
        return item
    }
}
