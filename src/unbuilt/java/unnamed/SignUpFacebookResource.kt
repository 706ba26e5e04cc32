package unnamed

/**
 * The lookup mirrors the other string resources. The key must stay the id with a "string:" prefix.
 */
class `SignUpFacebookResource` : () -> StringResourceItem {
    public override fun invoke(): StringResourceItem {
        // makes sure the object is initialized first
        ResourceStrings
        // Every locale reads 56 bytes except Turkish, which reads 52. Each offset is only valid
        // within its own locale's file.
        return StringResourceItem(
                key = "string:sign_up_facebook",
                id ="sign_up_facebook",
                entries = setOf(
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
offset = 16025,
size = 56,
languageSet = SetFactory.of("es"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
offset = 17101,
size = 56,
languageSet = SetFactory.of("fr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
offset = 16539,
size = 56,
languageSet = SetFactory.of("pl"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
offset = 16205,
size = 56,
languageSet = SetFactory.of("pt"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
offset = 16129,
size = 52,
languageSet = SetFactory.of("tr"),
),
ResourceFileEntry(
filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
offset = 15016,
size = 56,
languageSet = DefaultLocale,
),
),
        )
    }
}
