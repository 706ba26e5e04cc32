/*
 * Builds the localized string resource with id profile_tab_pics, listing one entry for each of
 * five languages plus a default. Invoking the class yields a StringResource whose items each pair
 * a language qualifier with a compiled strings file and a position and size for this string within
 * that file. The entry with an empty qualifier set is the one Compose resources falls back to when
 * none of the listed languages matches the current locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ProfileTabPicsResource : () -> StringResource {
    /**
     * Each call builds a new StringResource. The key and id identify the string, and each
     * translation's file has its own position and size values. For example, the Polish and Turkish
     * entries take 36 where the other entries take 32.
     */
    override fun invoke() = StringResource(
        key = "string:profile_tab_pics",
        id = "profile_tab_pics",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                11862L,
                size = 32L
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                12666L,
                size = 32L
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                12316L,
                size = 36L
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                11978L,
                size = 32L
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                12122L,
                size = 36L
            ),
            ResourceItem(
                emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                11137L,
                size = 32L
            )
        )
    )

}
