/*
 * Builds the Compose Multiplatform string resource descriptor for sign_up_phone_time_format_sec.
 * Each supported language maps to a byte range in its own generated strings.commonMain.cvr file,
 * and the loader reads the localized text from there. The descriptor only holds locations, so the
 * text lives entirely in those generated files.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * A Function0 wrapper, so a caller gets the descriptor by invoking it, and each invocation
 * constructs a fresh StringResource.
 */
private class SignUpTimeFormatStringResource : Function0<StringResource> {
    /**
     * The es and tr items both use offset 18005 and size 49, but in different files, so they
     * address different text. All six entries are 49 bytes long. The entry with an empty qualifier
     * set is the default taken from the unqualified values folder.
     */
    override operator fun invoke(): StringResource = StringResource(
        id = "string:sign_up_phone_time_format_sec",
        key = "sign_up_phone_time_format_sec",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                offset = 18005,
                size = 49,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                offset = 19137,
                size = 49,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                offset = 18463,
                size = 49,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                offset = 18157,
                size = 49,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                offset = 18005,
                size = 49,
            ),
            ResourceItem(
                emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 16784,
                size = 49,
            ),
        ),
    )
}
