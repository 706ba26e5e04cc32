/*
 * Describes the localized string set_username_title as a Compose StringResource whose items point
 * into per-language strings.commonMain.cvr files by byte offset and length. The file-level opt-in
 * is what permits calling the constructors marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


public object set_username_title {
    /**
     * Builds a new StringResource on each call, with six items: es, fr, pl, pt, tr and one with no
     * qualifiers for the plain values folder; Turkish, for example, reads 62 bytes starting at
     * offset 14191.
     */
    public fun getResource(): StringResource =
            StringResource("string:set_username_title","set_username_title", setOf(ResourceItem(languageQualifiers("es"),"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",14099L,102L),ResourceItem(languageQualifiers("fr"),"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",15087L,106L),ResourceItem(languageQualifiers("pl"),"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",14625L,102L),ResourceItem(languageQualifiers("pt"),"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",14247L,102L),ResourceItem(languageQualifiers("tr"),"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",14191L,62L),ResourceItem(emptySet(),"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",13234L,90L)))
}
