/*
 * Supplies the string resource keyed permissions_video_title through a callable object whose
 * invoke builds a new StringResource on each call. That resource lists the language-specific
 * entries and a default entry with no qualifiers, each pointing into a strings file. The opt-in
 * lets this file use the internal ResourceItem and StringResource constructors.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Used as a no-argument supplier of this StringResource, with no state kept between calls.
 */
class PermissionsVideoTitleProvider : () -> StringResource {
    /**
     * All six entries have length 39 and differ only in offset and file: the fr entry reads bytes
     * 11552 through 11590. The emptySet() entry is the default for any language other than es, fr,
     * pl, pt or tr.
     */
    override fun invoke(): StringResource =
        StringResource(
            "string:permissions_video_title",
            "permissions_video_title",
            setOf(
                ResourceItem(
                    LanguageQualifiers.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    10800L,
                    39L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    11552L,
                    39L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    11182L,
                    39L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    10888L,
                    39L,
                ),
                ResourceItem(
                    LanguageQualifiers.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    11028L,
                    39L,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    10151L,
                    39L,
                ),
            ),
        )
}
