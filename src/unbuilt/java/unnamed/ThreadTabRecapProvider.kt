package unnamed

/**
 * startOffset and size locate the encoded string in each .cvr file; Portuguese covers bytes 20025
 * to 20068, that is 20025 + 44 - 1. Six locales are listed; the DefaultLocale entry points at the
 * file without a language suffix.
 */
internal class ThreadTabRecapProvider : () -> StringResourceItem {
	override fun invoke(): StringResourceItem = StringResourceItem(
		id = "string:thread_tab_recap",
		key = "thread_tab_recap",
		items =
		setOf(
			ResourceFileEntry(
				languages = LanguageSetFactory.create("es"),
				path =
				"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
				startOffset = 19849,
				size = 44,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("fr"),
				path =
				"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
				startOffset = 21145,
				size = 44,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("pl"),
				path =
				"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
				startOffset = 20403,
				size = 40,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("pt"),
				path =
				"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
				startOffset = 20025,
				size = 44,
			),
			ResourceFileEntry(
				languages = LanguageSetFactory.create("tr"),
				path =
				"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
				startOffset = 19837,
				size = 32,
			),
			ResourceFileEntry(
				languages = DefaultLocale,
				path =
				"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
				startOffset = 18484,
				size = 32,
			),
		),
	)
}
