/*
 * Builds the Compose resources StringResource keyed
 * "string:onboarding_invite_to_album_title_default" through a class that is itself a no-argument
 * function. Each call to invoke returns a new StringResource that lists where the text is stored
 * for Spanish, French, Polish, Portuguese, Turkish and the default locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal class OnboardingInviteTitleResource : () -> StringResource {
    /**
     * Each ResourceItem gives a locale qualifier, a .cvr file path, a byte offset and a byte size.
     * For example, the Spanish text is the 68 bytes starting at offset 8796 in values-es, and the
     * DefaultLocale entry is the fallback.
     */
    override fun invoke(): StringResource = StringResource(
        key = "string:onboarding_invite_to_album_title_default",
        id = "onboarding_invite_to_album_title_default",
        items = setOf(
            ResourceItem(LanguageSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 8796, 68),
            ResourceItem(LanguageSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 9468, 72),
            ResourceItem(LanguageSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 9202, 72),
            ResourceItem(LanguageSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 8964, 68),
            ResourceItem(LanguageSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 8888, 72),
            ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 8323, 68),
        ),
    )
}
