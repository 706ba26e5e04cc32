/*
 * Describes where one localized string's text is stored. Calling the object builds a
 * StringResource keyed by a string id and a name. It lists entries for Spanish, French, Polish,
 * Portuguese, Turkish and the default locale. Nothing is read here; the Compose resources runtime
 * chooses an entry when the string is resolved.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a function type, an instance can be passed wherever a StringResource provider is expected.
 */
internal class GroupRecapModePreviewResource : () -> StringResource {
  override operator fun invoke(): StringResource {
    // Each ResourceItem pairs a language qualifier with a .cvr path, plus an offset and a size
    // inside that file, so the numbers only hold for that generated file.
    return StringResource(
        "string:group_recap_mode_preview",
        "group_recap_mode_preview",
        setOf(
            ResourceItem(
                LanguageSetFactory.of("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                3904L,
                52L
            ),
            ResourceItem(
                LanguageSetFactory.of("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                4196L,
                52L
            ),
            ResourceItem(
                LanguageSetFactory.of("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                4166L,
                48L
            ),
            ResourceItem(
                LanguageSetFactory.of("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                3980L,
                52L
            ),
            ResourceItem(
                LanguageSetFactory.of("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                4016L,
                40L
            ),
            ResourceItem(
                DefaultLocale,
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                3667L,
                40L
            )
        )
    )
  }
}
