/*
 * Builds the StringResource for the key onboarding_open_link_action_join each time it is invoked.
 * It carries entries for es, fr, pl, pt and tr, plus one entry with an empty qualifier set taken
 * from the base values folder. Each entry names a strings.commonMain.cvr file and the offset and
 * size of the text within it. The library picks the entry whose language matches, and the
 * unqualified one covers every language not listed. The opt-in unlocks the internal constructors
 * used here.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Acts as a zero-argument function, so callers can hold it as a provider and resolve the resource
 * only when they call it.
 */
internal class OnboardingJoinActionResource : () -> StringResource {
    override fun invoke(): StringResource {
        // A fresh StringResource is returned on each call. Its id is the key prefixed with
        // string:, and entry sizes vary from 68 for the base file to 88 for tr.
        return StringResource(
            "string:onboarding_open_link_action_join",
            "onboarding_open_link_action_join",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 8928L,
                    size = 76L
                ), ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 9608L,
                    size = 80L
                ), ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 9338L,
                    size = 76L
                ), ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 9096L,
                    size = 72L
                ), ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 9032L,
                    size = 88L
                ), ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 8455L,
                    size = 68L
                )
            )
        )
    }
}
