/*
 * Builds, on each call to invoke, the Compose StringResource for key group_recap_selector_30d. It
 * maps five language qualifiers, plus one default entry, to regions of packed strings files. The
 * file-level opt-in permits constructing these library types, which are marked as internal API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


public class GroupRecapSelector30dProvider : () -> StringResource {
	override fun invoke(): StringResource {
		// Each ResourceItem gives the byte offset and length of the value inside its file. For
		// example, the Spanish entry spans bytes 4023 through 4078.
		return StringResource(
			"string:group_recap_selector_30d",
			"group_recap_selector_30d",
			setOf(
				ResourceItem(languageQualifiers("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 4023L, 56L),
				ResourceItem(languageQualifiers("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 4311L, 56L),
				ResourceItem(languageQualifiers("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 4277L, 52L),
				ResourceItem(languageQualifiers("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 4091L, 56L),
				ResourceItem(languageQualifiers("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 4111L, 48L),
				ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 3762L, 48L),
			)
		)
	}
}
