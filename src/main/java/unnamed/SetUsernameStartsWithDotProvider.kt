/*
 * Supplies the localized string resource keyed set_username_starts_with_dot. Each call builds a
 * StringResource whose items tell, per language, which .cvr file holds the text and which byte
 * range inside it to read. The file-wide opt-in allows the InternalResourceApi types used below.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Because it implements the zero-argument function type, an instance can be passed wherever a ()
 * -> StringResource supplier is expected.
 */
internal class SetUsernameStartsWithDotProvider : () -> StringResource {
	/**
	 * A new object is built on every call. The unqualified item is the fallback for locales other
	 * than es, fr, pl, pt and tr. As a worked range, the Spanish item covers bytes 13874 through
	 * 13977, which is the offset plus size 104, minus one.
	 */
	override fun invoke(): StringResource = StringResource(
		"string:set_username_starts_with_dot",
		"set_username_starts_with_dot",
		setOf(
			ResourceItem(
				setOf(LanguageQualifier("es")),
				"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
				13874,
				size = 104,
			),
			ResourceItem(
				setOf(LanguageQualifier("fr")),
				"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
				14810,
				size = 124,
			),
			ResourceItem(
				setOf(LanguageQualifier("pl")),
				"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
				14380,
				size = 112,
			),
			ResourceItem(
				setOf(LanguageQualifier("pt")),
				"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
				14010,
				size = 112,
			),
			ResourceItem(
				setOf(LanguageQualifier("tr")),
				"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
				13962,
				size = 104,
			),
			ResourceItem(
				emptySet(),
				"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
				13037,
				size = 92,
			),
		),
	)
}
