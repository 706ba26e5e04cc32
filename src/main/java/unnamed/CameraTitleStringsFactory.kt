/*
 * Builds the StringResource for the key memory_picker_permissions_camera_title, pointing at its
 * text in six packed string files: five use a set from LanguageSetFactory.of with a language code,
 * and one uses DefaultLocale. Each ResourceItem pairs that set with a file path, a byte offset and
 * a byte size, and all six items go into one set.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class CameraTitleStringsFactory : () -> StringResource {
    override fun invoke(): StringResource {
        val es = LanguageSetFactory.of("es")
        // The Spanish text starts at byte 7059 of that file and spans 90 bytes.
        val second = ResourceItem(es, "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 7059L, 90L)
        val fr = LanguageSetFactory.of("fr")
        val third = ResourceItem(fr, "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 7547L, 110L)
        val pl = LanguageSetFactory.of("pl")
        val fourth = ResourceItem(pl, "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 7365L, 102L)
        val pt = LanguageSetFactory.of("pt")
        val fifth = ResourceItem(pt, "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 7199L, 98L)
        val tr = LanguageSetFactory.of("tr")
        val sixth = ResourceItem(tr,
            "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
            7167L,
            98L)
        val default = DefaultLocale
        // Points at the values folder that has no locale suffix.
        val seventh = ResourceItem(default,
            "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
            6618L,
            98L)
        return StringResource(
            "string:memory_picker_permissions_camera_title",
            "memory_picker_permissions_camera_title",
            setOf(second, third, fourth, fifth, sixth, seventh)
        )
    }
}
