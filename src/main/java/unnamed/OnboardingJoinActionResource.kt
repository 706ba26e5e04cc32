/*
 * Builds the string resource with id "string:onboarding_open_link_action_join" and key
 * "onboarding_open_link_action_join". It gives five language-qualified entries (es, fr, pl, pt,
 * tr), each pointing at that language's values-xx strings file. A sixth entry with an empty
 * qualifier set points at the unqualified values file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * As a () -> StringResource, an instance of this class can stand in directly for a lambda that
 * supplies the resource.
 */
internal class OnboardingJoinActionResource : () -> StringResource {
    override fun invoke(): StringResource {
        // Nothing is cached, so every invoke allocates a new resource; the two Long values in each
        // entry are literal and specific to their file.
        return StringResource(
            "string:onboarding_open_link_action_join",
            "onboarding_open_link_action_join",
            setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    8928L,
                    76L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    9608L,
                    80L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    9338L,
                    76L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    9096L,
                    72L
                ), ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    9032L,
                    88L
                ), ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    8455L,
                    68L
                )
            )
        )
    }
}
