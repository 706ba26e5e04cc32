/*
 * Describes where the label_online text lives for each locale. Invoking the class yields a new
 * StringResource whose items let the resources library load the matching translation, or the
 * default one, from the generated .cvr files.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class LabelOnlineResource : () -> Any {
    /**
     * The items set holds six entries, five tied to a language code and one to DefaultLocale.set.
     * Offsets differ per file because each locale's strings file is laid out separately.
     */
    override fun invoke() = StringResource(
        id = "string:label_online",
        key = "label_online",
        items = SetFactory.create(
            ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 6589L, 32L),
            ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 7045L, 32L),
            ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 6887L, 28L),
            ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 6713L, 28L),
            ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 6677L, 36L),
            ResourceItem(DefaultLocale.set, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 6134L, 28L),
        )
    )
}
