/*
 * Builds the Compose StringResource for the key settings_title_information, with one entry per
 * language (es, fr, pl, pt, tr) plus a default. Each ResourceItem points into that language's
 * compiled strings file, giving the byte offset and length of this string's entry there. The
 * resources library picks the item whose qualifiers match the current locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements a function type so the resource is produced on demand; each call builds a new
 * StringResource.
 */
class SettingsTitleResourceFactory : () -> StringResource {
    override fun invoke(): StringResource {
        // The item with an empty qualifier set matches no specific language and serves as the
        // fallback.
        return StringResource(
            id = "string:settings_title_information",
            key = "settings_title_information",
            items = setOf(
                ResourceItem(
                    LanguageSetFactory.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    15088L,
                    50L,
                ),
                ResourceItem(
                    LanguageSetFactory.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    16132L,
                    50L,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    15586L,
                    50L,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    15212L,
                    54L,
                ),
                ResourceItem(
                    LanguageSetFactory.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    15152L,
                    42L,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    14099L,
                    50L,
                ),
            ),
        )
    }
}
