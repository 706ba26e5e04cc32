/*
 * Provides the StringResource for one subtitle string as a zero-argument function. Invoking it
 * builds the id, the name and six ResourceItem entries: Spanish, French, Polish, Portuguese,
 * Turkish and the default locale. Each entry gives a .cvr file path with an offset and a size. The
 * Compose resources runtime uses these entries to load text matching the active language.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

internal class ThreadRecapSubtitleResource : () -> StringResource {
  /**
   * No caching happens here, so each call allocates a new descriptor and a new set of items.
   */
  override operator fun invoke(): StringResource {
    return StringResource(
        "string:thread_recap_subtitle",
        "thread_recap_subtitle",
        setOf(
            ResourceItem(
                LanguageSetFactory.of("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                19701L,
                45L
            ),
            ResourceItem(
                LanguageSetFactory.of("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                20993L,
                45L
            ),
            ResourceItem(
                LanguageSetFactory.of("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                20251L,
                45L
            ),
            ResourceItem(
                LanguageSetFactory.of("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                19873L,
                45L
            ),
            ResourceItem(
                LanguageSetFactory.of("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                19689L,
                45L
            ),
            ResourceItem(
                DefaultLocale,
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                18340L,
                41L
            )
        )
    )
  }
}
