/*
 * Describes where the text for the key menu_leave_album_info lies in the compiled string files for
 * Spanish, French, Polish, Portuguese, Turkish and an unqualified default. Calling invoke builds a
 * StringResource whose id, key and entries are fixed literals. Each ResourceItem ties a set of
 * language qualifiers to one .cvr path, an offset and a byte count.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Used as a function value. Each call yields an equal but separate StringResource.
 */
internal class MenuLeaveAlbumInfoResource : () -> StringResource {
    /**
     * The six ResourceItem entries are passed through SetFactory.of in the order es, fr, pl, pt,
     * tr, then the empty-qualifier entry.
     */
    override fun invoke(): StringResource {
            // Sizes range from 153 to 177 because each language's text has its own length. For
            // example, the French entry starts at 8455 and covers 165 bytes, ending at byte 8619.
            // If a .cvr file is regenerated, its offset and size here must still match it.
            return StringResource("string:menu_leave_album_info", "menu_leave_album_info", SetFactory.of(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 7863L,
                    size = 153L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 8455L,
                    size = 165L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 8193L,
                    size = 173L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 8015L,
                    size = 157L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 7959L,
                    size = 177L
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 7434L,
                    size = 161L
                ),
            ))
    }
}
