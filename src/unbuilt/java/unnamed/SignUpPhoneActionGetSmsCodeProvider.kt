package unnamed

/**
 * Offsets are per file, so the same key sits at different positions in each locale; e.g. French
 * starts at 17675 and Turkish at 16619. Polish reads 61 bytes, 17089 through 17149. Regenerating
 * the resource files changes these numbers.
 */
internal class SignUpPhoneActionGetSmsCodeProvider : () -> StringResourceItem {
	override fun invoke(): StringResourceItem = StringResourceItem(
		id = "string:sign_up_phone_action_get_sms_code",
		key = "sign_up_phone_action_get_sms_code",
		items =
		setOf(
			ResourceFileEntry(
				languages = LanguageSetFactory.create("es"),
				path =
				"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
				startOffset = 16563,
				size = 69,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("fr"),
				path =
				"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
				startOffset = 17675,
				size = 69,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("pl"),
				path =
				"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
				startOffset = 17089,
				size = 61,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("pt"),
				path =
				"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
				startOffset = 16743,
				size = 65,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("tr"),
				path =
				"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
				startOffset = 16619,
				size = 61,
			),
			ResourceFileEntry(
				languages = DefaultLocale,
				path =
				"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
				startOffset = 15526,
				size = 57,
			),
		),
	)
}
