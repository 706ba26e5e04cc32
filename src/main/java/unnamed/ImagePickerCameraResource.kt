/*
 * Describes the localized string keyed image_picker_action_camera as a callable object. Each call
 * yields a StringResource listing, per language, the strings.commonMain.cvr file and byte span
 * where the Compose resources runtime finds the text. The file-level opt-in permits the
 * InternalResourceApi-marked resource calls below.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a () -> StringResource, the object can be handed to code expecting a resource factory or
 * invoked as ImagePickerCameraResource().
 */
public object ImagePickerCameraResource : () -> StringResource {
    /**
     * The id and key repeat the same name, the id carrying the string: prefix. Offsets differ per
     * file because each language file is laid out separately, so Polish is read as 54 bytes from
     * offset 4776 while French is 66 bytes from 4842.
     */
    public override operator fun invoke(): StringResource = StringResource(
            "string:image_picker_action_camera", 
            "image_picker_action_camera", 
            setOf(ResourceItem(LanguageSetFactory.create("es"), 
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 4538L, 62L), 
                    ResourceItem(LanguageSetFactory.create("fr"), 
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 4842L, 66L), 
                    ResourceItem(LanguageSetFactory.create("pl"), 
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 4776L, 54L), 
                    ResourceItem(LanguageSetFactory.create("pt"), 
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 4606L, 58L), 
                    ResourceItem(LanguageSetFactory.create("tr"), 
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 4570L, 54L), 
                    ResourceItem(DefaultLocale, 
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 4189L, 58L)))
}
