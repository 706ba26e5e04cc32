/*
 * Builds the Compose Multiplatform string resource descriptor for settings_profile_settings. It
 * maps each supported language to the place where its text is stored, never the text itself. Each
 * ResourceItem names a generated strings.commonMain.cvr file and a byte range in it, so the loader
 * can read only that value.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implemented as a Function0 so the StringResource is created only when invoked, not when the
 * class is loaded.
 */
private class SettingsProfileStringResource : Function0<StringResource> {
    /**
     * There is one item each for es, fr, pl, pt and tr. The item with an empty qualifier set
     * covers every other locale from the unqualified values file. Several sizes are 57 but sit at
     * different offsets in different files, so they describe unrelated ranges.
     */
    override operator fun invoke(): StringResource = StringResource(
        id = "string:settings_profile_settings",
        key = "settings_profile_settings",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                offset = 14791,
                size = 69,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                offset = 15831,
                size = 57,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                offset = 15305,
                size = 57,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                offset = 14931,
                size = 69,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                offset = 14867,
                size = 57,
            ),
            ResourceItem(
                emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 13846,
                size = 57,
            ),
        ),
    )
}
