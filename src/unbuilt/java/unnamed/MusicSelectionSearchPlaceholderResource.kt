package unnamed

/**
 * Each entry locates the placeholder text inside one locale's strings file. The DefaultLocale
 * entry applies when no listed language matches.
 */
class `MusicSelectionSearchPlaceholderResource` : () -> StringResourceItem {
    public override fun invoke(): StringResourceItem {
        // makes sure the object is initialized first
        ResourceStrings
        // Sizes run from 58 bytes for the default and Turkish up to 74 for French. Offsets count
        // from the start of each file.
        return StringResourceItem(
                key = "string:music_selection_search_placeholder",
                id ="music_selection_search_placeholder",
                entries = setOf(
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 8433,
size = 62,
languageSet = SetFactory.of("es"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 9065,
size = 74,
languageSet = SetFactory.of("fr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 8823,
size = 66,
languageSet = SetFactory.of("pl"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 8581,
size = 66,
languageSet = SetFactory.of("pt"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 8537,
size = 58,
languageSet = SetFactory.of("tr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 7980,
size = 58,
languageSet = DefaultLocale,
),
),
        )
    }
}
