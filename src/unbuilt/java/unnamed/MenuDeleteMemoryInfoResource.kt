package unnamed

/**
 * Offsets and sizes must stay in step with the strings files they point into. A wrong range would
 * read another string's bytes.
 */
class `MenuDeleteMemoryInfoResource` : () -> StringResourceItem {
    public override fun invoke(): StringResourceItem {
        // makes sure the object is initialized first
        ResourceStrings
        // The default text takes 135 bytes from offset 7127. The French entry is the longest at
        // 139 bytes.
        return StringResourceItem(
                key = "string:menu_delete_memory_info",
                id ="menu_delete_memory_info",
                entries = setOf(
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 7560,
size = 123,
languageSet = SetFactory.of("es"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 8104,
size = 139,
languageSet = SetFactory.of("fr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 7874,
size = 135,
languageSet = SetFactory.of("pl"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 7724,
size = 127,
languageSet = SetFactory.of("pt"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 7656,
size = 119,
languageSet = SetFactory.of("tr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 7127,
size = 135,
languageSet = DefaultLocale,
),
),
        )
    }
}
