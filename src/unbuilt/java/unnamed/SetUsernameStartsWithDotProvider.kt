package unnamed

/**
 * Each entry names the byte range, startOffset plus size, of this string inside its locale's .cvr
 * file, and must match the generated files. E.g. Spanish spans bytes 13874 to 13977. The
 * DefaultLocale entry reads the unqualified values folder.
 */
internal class SetUsernameStartsWithDotProvider : () -> StringResourceItem {
	override fun invoke(): StringResourceItem = StringResourceItem(
		id = "string:set_username_starts_with_dot",
		key = "set_username_starts_with_dot",
		items =
		setOf(
			ResourceFileEntry(
				languages = LanguageSetFactory.create("es"),
				path =
				"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
				startOffset = 13874,
				size = 104,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("fr"),
				path =
				"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
				startOffset = 14810,
				size = 124,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("pl"),
				path =
				"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
				startOffset = 14380,
				size = 112,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("pt"),
				path =
				"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
				startOffset = 14010,
				size = 112,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("tr"),
				path =
				"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
				startOffset = 13962,
				size = 104,
			),
			ResourceFileEntry(
				languages = DefaultLocale,
				path =
				"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
				startOffset = 13037,
				size = 92,
			),
		),
	)
}
