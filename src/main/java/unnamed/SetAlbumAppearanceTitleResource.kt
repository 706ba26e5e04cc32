/*
 * Produces the StringResource for set_album_appearance_title whenever the function object is
 * invoked. Entries map Spanish, French, Polish, Portuguese, Turkish and default locales to byte
 * ranges in their respective generated strings files.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class SetAlbumAppearanceTitleResource : () -> Any {
    /**
     * Each item gives an offset and a length, such as 12702 and 90 for Spanish. The library reads
     * that slice of values-es/strings.commonMain.cvr when Spanish is selected.
     */
    override fun invoke() = StringResource(
        id = "string:set_album_appearance_title",
        key = "set_album_appearance_title",
        items = SetFactory.create(
            ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12702L, 90L),
            ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13534L, 94L),
            ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 13168L, 90L),
            ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 12814L, 90L),
            ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12910L, 94L),
            ResourceItem(DefaultLocale.set, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11941L, 86L),
        )
    )
}
