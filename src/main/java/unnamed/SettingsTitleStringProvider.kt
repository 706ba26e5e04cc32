/*
 * Declares the localized string resource settings_title_controls for Compose Multiplatform
 * resources. It lists one entry for each of the languages es, fr, pl, pt and tr, plus a fallback
 * entry with no qualifier that is used when none of these languages matches. Each entry names the
 * compiled strings file for its language and two numbers that locate the text inside that file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal object SettingsTitleStringProvider {

    /**
     * Built lazily, so the resource object is created on first access and then reused for every
     * later read.
     */
    val item: StringResource by lazy {
        StringResource(
            "string:settings_title_controls",
            "settings_title_controls",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    14989L,
                    43L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    16029L,
                    47L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    15483L,
                    43L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    15113L,
                    43L,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    15045L,
                    47L,
                ),
                ResourceItem(
                    setOf(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    14004L,
                    43L,
                ),
            ),
        )
    }
}
