/*
 * Provides the permissions_microphone_description string as a callable object. Each invocation
 * assembles a StringResource whose six items give a language set, a .cvr path, an offset and a
 * size for the es, fr, pl, pt and tr translations and the default. The opt-in covers the
 * constructors marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Callers get the resource by invoking the object, which has the type of a zero-argument function.
 */
internal object PermissionsMicrophoneResource : () -> StringResource {
    override fun invoke(): StringResource {
        // The id carries the "string:" prefix before the key. Each item is read as offset plus
        // size, so the Turkish text spans 10227 to 10337, and the last item has no language
        // qualifier.
        return StringResource(
            "string:permissions_microphone_description",
            "permissions_microphone_description",
            setOf(
                ResourceItem(
                    LanguageSetFactory.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    10043,
                    102,
                ),
                ResourceItem(
                    LanguageSetFactory.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    10807,
                    102,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    10441,
                    94,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    10163,
                    98,
                ),
                ResourceItem(
                    LanguageSetFactory.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    10227,
                    110,
                ),
                ResourceItem(
                    setOf(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    9454,
                    94,
                ),
            ),
        )
    }
}
