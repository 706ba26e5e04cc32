/*
 * Builds the StringResource for thread_tab_recap. It maps the languages es, fr, pl, pt and tr,
 * plus an unqualified default, to byte ranges within the matching strings.commonMain.cvr files.
 * The file-wide opt-in is what allows these InternalResourceApi calls.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Extending the function type () -> StringResource means calling the instance yields the resource.
 */
internal class ThreadTabRecapProvider : () -> StringResource {
	/**
	 * Every call returns a freshly constructed value. The Turkish and default entries are both 32
	 * bytes long; the Turkish one spans offsets 19837 to 19868, and the default spans 18484 to
	 * 18515.
	 */
	override fun invoke(): StringResource = StringResource(
		"string:thread_tab_recap",
		"thread_tab_recap",
		setOf(
			ResourceItem(
				setOf(LanguageQualifier("es")),
				"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
				19849,
				size = 44,
			),
			ResourceItem(
				setOf(LanguageQualifier("fr")),
				"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
				21145,
				size = 44,
			),
			ResourceItem(
				setOf(LanguageQualifier("pl")),
				"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
				20403,
				size = 40,
			),
			ResourceItem(
				setOf(LanguageQualifier("pt")),
				"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
				20025,
				size = 44,
			),
			ResourceItem(
				setOf(LanguageQualifier("tr")),
				"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
				19837,
				size = 32,
			),
			ResourceItem(
				emptySet(),
				"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
				18484,
				size = 32,
			),
		),
	)
}
