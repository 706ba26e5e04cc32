/*
 * Describes one localized text entry, the onboarding open-link action, as a Compose Multiplatform
 * StringResource that callers get by invoking an instance like a function. Each call builds a new
 * resource whose items pair a language with a .cvr file path and the offset and size of the entry
 * inside that file. The resources library then picks the item that matches the current locale. The
 * file-level opt-in is required because these constructors are marked as internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing the function type lets an instance be passed wherever a () -> StringResource
 * provider is expected.
 */
public class OnboardingOpenLinkActionResource : () -> StringResource {
    /**
     * The first argument is the resource id and the second its key; the five language items cover
     * es, fr, pl, pt and tr, and the DefaultLocale item is the fallback for any other locale.
     */
    override operator fun invoke(): StringResource = StringResource(
        "string:onboarding_open_link_action_create",
        "onboarding_open_link_action_create",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                8865L,
                62L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                9541L,
                66L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                9275L,
                62L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                9033L,
                62L,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                8961L,
                70L,
            ),
            ResourceItem(
                DefaultLocale,
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                8392L,
                62L,
            ),
        ),
    )
}
