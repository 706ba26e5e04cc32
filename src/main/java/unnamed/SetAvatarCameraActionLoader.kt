/*
 * Creates a fresh StringResource for set_avatar_action_camera each time it is invoked, mapping the
 * es, fr, pl, pt and tr language sets and the default locale to their own strings .cvr files, and
 * hands it back as Any.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class SetAvatarCameraActionLoader : () -> Any {
    override fun invoke(): Any {
        val env = Res
        // Offsets differ per language file because each translation has its own length; here 12793
        // and 56 locate the Spanish entry.
        val item0 = ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12793, 56)
        val item1 = ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13629, 56)
        val item2 = ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 13259, 56)
        val item3 = ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 12905, 52)
        val item4 = ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 13005, 48)
        val item5 = ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 12028, 52)
        // The first argument is the prefixed id and the second the bare key.
        return StringResource("string:set_avatar_action_camera", "set_avatar_action_camera", SetFactory.fromArray(arrayOf(item0, item1, item2, item3, item4, item5)))
    }
}
