/*
 * Returns, as a callable object, the Compose StringResource for key label_in, with one packed-file
 * region per language and one unqualified entry. A new descriptor is built on every invoke.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


/**
 * Implementing () -> StringResource lets an instance be passed wherever a resource-producing
 * lambda is expected.
 */
public class LabelInProvider : () -> StringResource {
	override fun invoke(): StringResource {
		// The item with an empty qualifier set names no language and acts as the fallback. Its
		// value occupies 20 bytes starting at offset 6113.
		return StringResource(
			"string:label_in",
			"label_in",
			setOf(
				ResourceItem(languageQualifiers("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 6568L, 20L),
				ResourceItem(languageQualifiers("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 7020L, 24L),
				ResourceItem(languageQualifiers("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 6866L, 20L),
				ResourceItem(languageQualifiers("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 6692L, 20L),
				ResourceItem(languageQualifiers("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 6648L, 28L),
				ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 6113L, 20L),
			)
		)
	}
}
