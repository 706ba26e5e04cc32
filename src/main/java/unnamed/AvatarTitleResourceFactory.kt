@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * Every call builds a new resource object. The id must stay "string:" followed by name.
 */
class AvatarTitleResourceFactory : () -> StringResource {
    override operator fun invoke(): StringResource {
        // Each language entry points to its own strings file. The DefaultLocale entry uses the
        // unqualified values folder.
        return StringResource(
            id = "string:set_avatar_title",
            "set_avatar_title",
            items = setOf(
                ResourceFileEntry(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12904L, 96L),
                ResourceFileEntry(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13744L, 108L),
                ResourceFileEntry(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 13374L, 108L),
                ResourceFileEntry(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 13012L, 100L),
                ResourceFileEntry(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 13104L, 56L),
                ResourceFileEntry(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 12131L, 92L),
            )
        )
    }
}
