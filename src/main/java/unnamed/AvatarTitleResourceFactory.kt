/*
 * Builds the Compose resource descriptor for the string key set_avatar_title by listing the
 * compiled strings file for each of five languages plus an unqualified default. Each invoke call
 * constructs a new StringResource, and the resource library picks the item whose language
 * qualifiers match the current environment when the string is loaded.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing the function type lets an instance be passed anywhere a () -> StringResource
 * supplier is expected.
 */
class AvatarTitleResourceFactory : () -> StringResource {
    override operator fun invoke(): StringResource {
        // Per ResourceItem's parameters, the two numbers in each item are the byte offset and size
        // of this string's entry inside that language's .cvr file, so they differ per language.
        return StringResource(
            id = "string:set_avatar_title",
            "set_avatar_title",
            items = setOf(
                ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12904L, 96L),
                ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13744L, 108L),
                ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 13374L, 108L),
                ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 13012L, 100L),
                ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 13104L, 56L),
                ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 12131L, 92L),
            )
        )
    }
}
