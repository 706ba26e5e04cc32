/*
 * Supplies the localized string resource for the predefined albums title. Each call to invoke
 * builds a new StringResource whose items pair a language qualifier with a path, a byte offset and
 * a size inside a compiled string file. The Compose resources runtime picks the item that matches
 * the current locale and reads only that slice of the file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class PredefinedAlbumsResource : Function0<StringResource> {
    /**
     * The offset and size of each item apply only to that item's own path, so changing one file's
     * contents means updating the numbers for that file alone.
     */
    override fun invoke(): StringResource {
        // The final item has no qualifier and points at the unqualified values directory, so it
        // serves any locale other than the five listed.
        return StringResource(
            id = "string:predefined_albums_title",
            key = "predefined_albums_title",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 10840L,
                    size = 59L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 11592L,
                    size = 59L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 11222L,
                    size = 71L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 10928L,
                    size = 59L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 11068L,
                    size = 75L,
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 10191L,
                    size = 55L,
                )
            )
        )
    }
}
