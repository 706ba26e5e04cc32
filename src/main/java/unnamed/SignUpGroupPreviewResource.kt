/*
 * Calling the object builds the StringResource for one localized action label, with one entry for
 * each of five languages and one for the default locale. Each entry points into a .cvr file under
 * the generated resources directory. The Compose resources runtime picks among the entries when
 * the text is resolved, so this class only describes the data.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal class SignUpGroupPreviewResource : () -> StringResource {
  /**
   * Returns a new StringResource on every call; the set holds six items, one per language plus the
   * default.
   */
  override operator fun invoke(): StringResource {
    return StringResource(
        "string:sign_up_group_preview_action",
        "sign_up_group_preview_action",
        setOf(
            ResourceItem(
                LanguageSetFactory.of("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                16424L,
                56L
            ),
            ResourceItem(
                LanguageSetFactory.of("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                17524L,
                64L
            ),
            ResourceItem(
                LanguageSetFactory.of("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                16942L,
                60L
            ),
            ResourceItem(
                LanguageSetFactory.of("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                16596L,
                56L
            ),
            ResourceItem(
                LanguageSetFactory.of("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                16496L,
                52L
            ),
            ResourceItem(
                DefaultLocale,
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                15391L,
                52L
            )
        )
    )
  }
}
