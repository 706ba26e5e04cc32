/*
 * Like the other string providers, builds a fresh StringResource on every call and lists where the
 * caption placeholder text sits in each language's generated strings file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Builds the StringResource for the key `string:memory_picker_caption_placeholder`.
 */
class MemoryPickerCaptionStringsProvider : () -> StringResource {

    override fun invoke(): StringResource {
        // Five entries are matched by language and one is the unqualified default.
        val items = setOf(
            ResourceItem(qualifiersOf("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 6622, 61),
            ResourceItem(qualifiersOf("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 7078, 73),
            ResourceItem(qualifiersOf("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 6916, 61),
            ResourceItem(qualifiersOf("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 6742, 61),
            ResourceItem(qualifiersOf("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 6714, 69),
            ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 6163, 65)
        )
        // The first argument is the key with its string: prefix, and the second is the bare
        // resource name.
        return StringResource("string:memory_picker_caption_placeholder", "memory_picker_caption_placeholder", items)
    }
}
