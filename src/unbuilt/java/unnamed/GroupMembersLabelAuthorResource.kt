package unnamed

/**
 * Resolves one string id to one byte range per language file. DefaultLocale serves languages with
 * no entry of their own.
 */
class `GroupMembersLabelAuthorResource` : () -> StringResourceItem {
    public override fun invoke(): StringResourceItem {
        // makes sure the object is initialized first
        ResourceStrings
        // All six entries read 50 bytes, but at different offsets, because each locale file has
        // its own layout.
        return StringResourceItem(
                key = "string:group_members_label_author",
                id ="group_members_label_author",
                entries = setOf(
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 3569,
size = 50,
languageSet = SetFactory.of("es"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 3837,
size = 50,
languageSet = SetFactory.of("fr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 3803,
size = 50,
languageSet = SetFactory.of("pl"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 3645,
size = 50,
languageSet = SetFactory.of("pt"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 3681,
size = 50,
languageSet = SetFactory.of("tr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 3364,
size = 50,
languageSet = DefaultLocale,
),
),
        )
    }
}
