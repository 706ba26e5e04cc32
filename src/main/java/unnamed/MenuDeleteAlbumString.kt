/*
 * Builds the Compose StringResource for the menu_delete_album text each time the object is invoked
 * as a zero-argument function. The result lists six ResourceItem entries, each pointing at a byte
 * range inside a per-language strings.commonMain.cvr file. The resources library then picks the
 * entry whose language qualifier matches the current locale. Nothing is kept between calls, so
 * every invocation builds a fresh, equal description.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing Function0 lets an instance be passed wherever a () -> StringResource is expected,
 * and the description is built only when a caller invokes it.
 */
class MenuDeleteAlbumString() :
    Function0<StringResource> {

    override fun invoke(): StringResource {
        // Each ResourceItem pairs a qualifier set with a file path, an offset and a byte length.
        // For example, the Spanish text is read as 45 bytes starting at offset 7514, ending before
        // byte 7559. The last item has an empty qualifier set, so it is the fallback when none of
        // es, fr, pl, pt or tr matches.
        return StringResource(
            "string:menu_delete_album",
            "menu_delete_album",
            setOf(
                ResourceItem(
                        setOf(LanguageQualifier("es")),
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        7514L,
                        size = 45L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        8050L,
                        size = 53L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("pl")),
                        path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        7832L,
                        size = 41L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        7678L,
                        size = 45L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        7618L,
                        size = 37L,
                    ),
                ResourceItem(
                        emptySet(),
                        path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                        7085L,
                        size = 41L,
                    ),
            ),
        )
    }
}
