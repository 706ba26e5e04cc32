/*
 * Describes the localized string keyed invite_to_album_create_action to the Compose Multiplatform
 * resource system. Invoke builds a StringResource with one item for each of es, fr, pl, pt and tr,
 * each naming a compiled strings file and the byte offset and length of its entry there. The final
 * item carries an empty qualifier set and is the fallback when no listed language matches.
 */
package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Opt-in is required because the StringResource and ResourceItem constructors belong to the
 * internal resource API.
 */
@OptIn(InternalResourceApi::class)
internal class InviteToAlbumCreateActionResource : () -> StringResource? {

    /**
     * Creates a fresh, never-null StringResource on each call, although the function type would
     * permit null.
     */
    override fun invoke(): StringResource = StringResource(
        id = "string:invite_to_album_create_action",
        key = "invite_to_album_create_action",
        items = setOf(
            ResourceItem(
                LanguageSetFactory.create("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                6037L,
                53L
            ),
            ResourceItem(
                LanguageSetFactory.create("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                6469L,
                57L
            ),
            ResourceItem(
                LanguageSetFactory.create("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                6315L,
                57L
            ),
            ResourceItem(
                LanguageSetFactory.create("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                6141L,
                53L
            ),
            ResourceItem(
                LanguageSetFactory.create("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                6073L,
                57L
            ),
            ResourceItem(
                setOf(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                5618L,
                53L
            )
        )
    )
}
