/*
 * Produces the Compose StringResource for key relative_date_yesterday. It lists where the text
 * sits in the Spanish, French, Polish, Portuguese, Turkish and default packed strings files.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


/**
 * Holds no state, so every invoke builds its descriptor from the same constants.
 */
public class RelativeDateYesterdayProvider : () -> StringResource {
	override fun invoke(): StringResource {
		// Offsets and sizes must match the packed files exactly, or a lookup reads the wrong
		// bytes. For example, the Polish value is read as 51 bytes from offset 12473.
		return StringResource(
			"string:relative_date_yesterday",
			"relative_date_yesterday",
			setOf(
				ResourceItem(languageQualifiers("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12019L, 47L),
				ResourceItem(languageQualifiers("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12827L, 47L),
				ResourceItem(languageQualifiers("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12473L, 51L),
				ResourceItem(languageQualifiers("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 12131L, 47L),
				ResourceItem(languageQualifiers("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12283L, 47L),
				ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11282L, 51L),
			)
		)
	}
}
