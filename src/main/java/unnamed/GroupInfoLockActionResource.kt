/*
 * Describes the localized string keyed group_info_lock_action to the Compose Multiplatform
 * resource system. Invoke builds a StringResource with one item for each of the languages es, fr,
 * pl, pt and tr. Each item names a compiled strings file plus the byte offset and length of the
 * entry inside it. The last item has no qualifiers and is used when none of those languages
 * matches.
 */
package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The StringResource and ResourceItem constructors are internal resource API, so this opt-in is
 * required to call them.
 */
@OptIn(InternalResourceApi::class)
internal class GroupInfoLockActionResource : () -> StringResource? {

    /**
     * Builds a new non-null StringResource on every call, narrower than the nullable result the
     * function type allows.
     */
    override fun invoke(): StringResource = StringResource(
        id = "string:group_info_lock_action",
        key = "group_info_lock_action",
        items = setOf(
            ResourceItem(
                LanguageSetFactory.create("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                2872L,
                58L
            ),
            ResourceItem(
                LanguageSetFactory.create("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                3084L,
                62L
            ),
            ResourceItem(
                LanguageSetFactory.create("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                3102L,
                50L
            ),
            ResourceItem(
                LanguageSetFactory.create("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                2964L,
                58L
            ),
            ResourceItem(
                LanguageSetFactory.create("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                2948L,
                62L
            ),
            ResourceItem(
                setOf(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                2735L,
                54L
            )
        )
    )
}
