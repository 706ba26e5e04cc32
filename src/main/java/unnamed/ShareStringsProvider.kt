/*
 * Builds the StringResource for the share_title_long_snapchat key, listing where each localized
 * variant sits in the generated compose resource files. The file-level opt-in covers the
 * declarations marked InternalResourceApi that are used here.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


public class ShareStringsProvider : () -> StringResource {
    /**
     * Each ResourceItem pairs a language qualifier set with a .cvr file path and two fixed
     * numbers. The item with an empty qualifier set is the unqualified default, while es, fr, pl,
     * pt and tr have their own entries.
     */
    override fun invoke(): StringResource = StringResource("string:share_title_long_snapchat", "share_title_long_snapchat", setOf(
        ResourceItem(LanguageSetFactory.forLanguage("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15525L, 73L),
        ResourceItem(LanguageSetFactory.forLanguage("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 16597L, 69L),
        ResourceItem(LanguageSetFactory.forLanguage("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 16027L, 69L),
        ResourceItem(LanguageSetFactory.forLanguage("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15689L, 65L),
        ResourceItem(LanguageSetFactory.forLanguage("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 15577L, 73L),
        ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14496L, 65L)
    ))
}
