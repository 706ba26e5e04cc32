/*
 * Builds the StringResource for the set_personal_name_placeholder_last_name key, listing where its
 * text is stored for each language. Each call creates a fresh item set. The Compose resources
 * library picks the item whose qualifiers match the current locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Provides the `string:set_personal_name_placeholder_last_name` resource item.
 */
class StringResourceSetProvider : () -> StringResource {
    override operator fun invoke(): StringResource {
        // Five items carry a language qualifier. The last has none, so it serves when no listed
        // language matches. In each item, the two numbers locate the entry inside its file and
        // must agree with the generated .cvr content.
        val entries =
            setOf(
                ResourceItem(StringSetFactory.forLanguage("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 13058L, 59L),
                ResourceItem(StringSetFactory.forLanguage("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13914L, 67L),
                ResourceItem(StringSetFactory.forLanguage("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 13540L, 59L),
                ResourceItem(StringSetFactory.forLanguage("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 13182L, 63L),
                ResourceItem(StringSetFactory.forLanguage("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 13222L, 63L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 12289L, 59L),
            )
        return StringResource(
            "string:set_personal_name_placeholder_last_name",
            "set_personal_name_placeholder_last_name",
            entries
        )
    }
}
