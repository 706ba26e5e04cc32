package unnamed

/**
 * Each entry points at a byte range, given by offset and size, inside one locale's strings file.
 * The DefaultLocale entry is the fallback.
 */
class `SetPhoneNumberTitleResource` : () -> StringResourceItem {
    public override fun invoke(): StringResourceItem {
        // makes sure the object is initialized first
        ResourceStrings
        // The key is the id prefixed with "string:". Sizes differ per locale, from 94 bytes for
        // the default up to 118 for Turkish.
        return StringResourceItem(
                key = "string:set_phone_number_title",
                id ="set_phone_number_title",
                entries = setOf(
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 13218,
size = 102,
languageSet = SetFactory.of("es"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 14082,
size = 106,
languageSet = SetFactory.of("fr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 13700,
size = 98,
languageSet = SetFactory.of("pl"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 13342,
size = 102,
languageSet = SetFactory.of("pt"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 13338,
size = 118,
languageSet = SetFactory.of("tr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 12445,
size = 94,
languageSet = DefaultLocale,
),
),
        )
    }
}
