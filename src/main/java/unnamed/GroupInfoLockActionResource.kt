/*
 * Builds the Compose Multiplatform string resource for the key group_info_lock_action, exposed as
 * a no-argument function that callers invoke to get it. Each ResourceItem pairs a language
 * qualifier (es, fr, pl, pt or tr) with a compiled .cvr strings file and the byte offset and
 * length of this entry in that file. The item with an empty qualifier set is the fallback for any
 * language not listed.
 */
package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
internal class GroupInfoLockActionResource : () -> StringResource? {

    /**
     * A new StringResource is built on every call, since nothing is cached; the return type
     * narrows the nullable function type, so this never yields null. Each offset and length pair
     * is tied to its own .cvr file and must change together with it.
     */
    override fun invoke(): StringResource = StringResource(
        "string:group_info_lock_action",
        "group_info_lock_action",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                2872L,
                58L
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                3084L,
                62L
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                3102L,
                50L
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                2964L,
                58L
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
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
