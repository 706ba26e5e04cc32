/*
 * Returns, on every invoke, a freshly built StringResource for inbox_empty_description. It lists
 * Spanish, French, Polish, Portuguese and Turkish entries alongside a default one, each pointing
 * into its own generated strings file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class InboxEmptyDescriptionResource : () -> Any {
    /**
     * The id is the key prefixed with "string:". The two numbers in each item are where this entry
     * starts in its .cvr file and how many bytes it spans, so they only hold for that exact file.
     */
    override fun invoke() = StringResource(
        id = "string:inbox_empty_description",
        key = "inbox_empty_description",
        items = SetFactory.create(
            ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 4657L, 59L),
            ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 4969L, 71L),
            ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 4891L, 59L),
            ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 4721L, 59L),
            ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 4677L, 55L),
            ResourceItem(DefaultLocale.set, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 4300L, 51L),
        )
    )
}
