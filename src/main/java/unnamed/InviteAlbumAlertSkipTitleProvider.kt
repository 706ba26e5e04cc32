/*
 * Builds the Compose Multiplatform string resource keyed "invite_to_album_alert_skip_title", with
 * one item per language file plus a default. Compose's loader picks the item whose qualifiers
 * match the current locale, and the empty-qualifier item covers any other locale. Opting into
 * InternalResourceApi permits calling these resource constructors directly.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a function type with no state, any instance can be passed wherever a StringResource supplier
 * is expected.
 */
public class InviteAlbumAlertSkipTitleProvider : () -> StringResource {
    override fun invoke(): StringResource {
        // Each item's Long pair is the entry's byte offset and length in its file; Spanish spans
        // bytes 5952 through 6035.
        return StringResource(
            "string:invite_to_album_alert_skip_title",
            "invite_to_album_alert_skip_title",
            setOf(
                ResourceItem(
                    LanguageSetFactory.create("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    5952L,
                    84L
                ),
                ResourceItem(
                    LanguageSetFactory.create("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    6396L,
                    72L
                ),
                ResourceItem(
                    LanguageSetFactory.create("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    6234L,
                    80L
                ),
                ResourceItem(
                    LanguageSetFactory.create("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    6064L,
                    76L
                ),
                ResourceItem(
                    LanguageSetFactory.create("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    6000L,
                    72L
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    5549L,
                    68L
                )
            )
        )
    }
}
