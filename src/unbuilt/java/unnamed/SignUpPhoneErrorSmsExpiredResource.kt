package unnamed

internal class SignUpPhoneErrorSmsExpiredResource : () -> StringResourceItem {
    /**
     * Each entry maps a locale to a byte range in its .cvr file. For tr, that is 179 bytes from
     * offset 16959. The emptySet entry serves unlisted locales.
     */
    override fun invoke(): StringResourceItem = StringResourceItem(
        key = "string:sign_up_phone_error_sms_expired",
        keyNoTypePrefix = "sign_up_phone_error_sms_expired",
        resources = setOf(ResourceFileEntry(languageSetOf("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 16927L, 143L), ResourceFileEntry(languageSetOf("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 18047L, 167L), ResourceFileEntry(languageSetOf("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 17449L, 151L), ResourceFileEntry(languageSetOf("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 17091L, 147L), ResourceFileEntry(languageSetOf("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 16959L, 179L), ResourceFileEntry(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 15834L, 143L))
    )
}
