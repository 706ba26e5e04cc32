/*
 * Declares the lazily built string resource for the key invite_to_album_alert_skip_description. It
 * has five language-qualified entries and one unqualified default, and each entry points at a byte
 * range in that locale's strings file. The opt-in permits the internal resource constructors.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * Built once, on first read. Later reads of this extension property return the same
 * StringResource.
 */
public val Res.string.invite_to_album_alert_skip_description: StringResource by lazy {
      // The sizes differ per locale, for example 110 for the default and 138 for Polish. Each
      // entry's offset and size must match its own file, so a shifted entry reads the wrong text.
      StringResource(id = "string:invite_to_album_alert_skip_description", items = setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 5833, 118
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 6265, 130
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 6095, 138
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 5937, 126
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 5861, 138
    ), org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 5438, 110
    )
), key = "invite_to_album_alert_skip_description")
}
