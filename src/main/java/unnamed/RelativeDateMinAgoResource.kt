/*
 * Builds the Compose resources StringResource keyed "string:relative_date_min_ago" through a class
 * that is itself a no-argument function. Each invoke call returns a new instance covering Spanish,
 * French, Polish, Portuguese, Turkish and the default locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal class RelativeDateMinAgoResource : () -> StringResource {
    /**
     * Each item pairs a locale with an offset and size in its .cvr file. For example, the Turkish
     * text is the 53 bytes from offset 12159, while the default text is the 45 bytes from offset
     * 11170.
     */
    override fun invoke(): StringResource = StringResource(
        key = "string:relative_date_min_ago",
        id = "relative_date_min_ago",
        items = setOf(
            ResourceItem(LanguageSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11895, 53),
            ResourceItem(LanguageSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12699, 49),
            ResourceItem(LanguageSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12353, 49),
            ResourceItem(LanguageSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 12011, 49),
            ResourceItem(LanguageSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12159, 53),
            ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11170, 45),
        ),
    )
}
