/*
 * Defines the sign_up_phone_tap_to_resend string resource. Invoking the object yields a
 * StringResource that maps es, fr, pl, pt, tr and an unqualified default to positions in their
 * .cvr files. The file-level opt-in is needed for the constructors annotated InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The function-type supertype makes the object usable directly as a provider of this
 * StringResource.
 */
internal object SignUpPhoneResendResource : () -> StringResource {
    /**
     * Each call builds a new StringResource, since nothing is stored between calls.
     */
    override fun invoke(): StringResource {
        // Every entry gives a start offset and a length, so the Polish entry runs from 18321 for
        // 75, ending at 18396. The entry with an empty set refers to the default values file.
        return StringResource(
            "string:sign_up_phone_tap_to_resend",
            "sign_up_phone_tap_to_resend",
            setOf(
                ResourceItem(
                    LanguageSetFactory.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    17875,
                    63,
                ),
                ResourceItem(
                    LanguageSetFactory.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    19007,
                    63,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    18321,
                    75,
                ),
                ResourceItem(
                    LanguageSetFactory.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    18027,
                    63,
                ),
                ResourceItem(
                    LanguageSetFactory.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    17859,
                    79,
                ),
                ResourceItem(
                    setOf(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    16662,
                    55,
                ),
            ),
        )
    }
}
