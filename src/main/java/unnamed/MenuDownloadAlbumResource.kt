/*
 * Describes the menu_download_album string for the Compose resources library. Calling the object
 * returns a StringResource whose items locate the localized text inside per-language .cvr files,
 * with one unqualified default. The file-level opt-in allows the constructors marked
 * InternalResourceApi to be used here.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a () -> StringResource, the object can be passed wherever a resource-producing function is
 * expected.
 */
internal object MenuDownloadAlbumResource : () -> StringResource {
    /**
     * No state is held, so every call constructs a new StringResource with identical contents.
     */
    override fun invoke(): StringResource {
        // Offsets and sizes differ per language, so the French entry is 59 long against 47 in the
        // default file. The default item's empty language set marks it as unqualified.
        return StringResource(
            "string:menu_download_album",
            "menu_download_album",
            setOf(
                ResourceItem(
                    LanguageSetFactory.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    7730,
                    47,
                ),
                ResourceItem(
                    LanguageSetFactory.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    8294,
                    59,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    8056,
                    47,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    7894,
                    43,
                ),
                ResourceItem(
                    LanguageSetFactory.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    7822,
                    43,
                ),
                ResourceItem(
                    setOf(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    7305,
                    47,
                ),
            ),
        )
    }
}
