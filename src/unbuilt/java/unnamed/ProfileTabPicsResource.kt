package unnamed

class ProfileTabPicsResource : () -> StringResourceItem {
    /**
     * Each entry gives the file and byte range holding this string for one language. The entry
     * with an empty language set points at the unqualified values file. Offsets and sizes stay
     * valid only while those .cvr files are unchanged.
     */
    override fun invoke() = StringResourceItem(
        key = "string:profile_tab_pics",
        id = "profile_tab_pics",
        items = setOf(
            ResourceFileEntry(
                language = languageSetOf("es"),
                path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                startOffset = 11862L,
                size = 32L
            ),
            ResourceFileEntry(
                language = languageSetOf("fr"),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                startOffset = 12666L,
                size = 32L
            ),
            ResourceFileEntry(
                language = languageSetOf("pl"),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                startOffset = 12316L,
                size = 36L
            ),
            ResourceFileEntry(
                language = languageSetOf("pt"),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                startOffset = 11978L,
                size = 32L
            ),
            ResourceFileEntry(
                language = languageSetOf("tr"),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                startOffset = 12122L,
                size = 36L
            ),
            ResourceFileEntry(
                language = emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                startOffset = 11137L,
                size = 32L
            )
        )
    )

}
