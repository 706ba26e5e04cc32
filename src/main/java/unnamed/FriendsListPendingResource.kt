/*
 * Builds the Compose Multiplatform string resource keyed friends_list_pending_action. The class is
 * a function object, so each invoke call constructs a new StringResource. That resource carries
 * one ResourceItem per supported language plus a default entry, and the resources library chooses
 * among them at lookup time.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class FriendsListPendingResource : () -> Any {
    /**
     * Each ResourceItem pairs a language qualifier with that locale's .cvr file and this string's
     * byte offset and length in it. The DefaultLocale entry covers any language not listed.
     */
    override fun invoke() = StringResource(
        id = "string:friends_list_pending_action",
        key = "friends_list_pending_action",
        items = SetFactory.create(
            ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 2007L, 47L),
            ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 2135L, 51L),
            ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 2165L, 51L),
            ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 2067L, 47L),
            ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 2039L, 47L),
            ResourceItem(DefaultLocale.set, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 1864L, 47L),
        )
    )
}
