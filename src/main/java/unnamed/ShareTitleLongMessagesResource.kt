/*
 * Defines share_title_long_messages as a lazily created StringResource whose text is read from
 * per-language generated string files. Five languages have their own entry, plus one unqualified
 * default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The value is created once, on first read, because of the lazy delegate.
 */
public val Res.string.share_title_long_messages: StringResource by lazy {
      // The trailing numbers are offset and size in bytes within each file; for "pt" the resource
      // loads 81 bytes beginning at offset 15543, while the emptySet() entry serves any locale
      // without a matching qualifier.
      StringResource("string:share_title_long_messages", "share_title_long_messages", setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15395, 65),
    ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 16459, 69),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 15885, 69),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15543, 81),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 15451, 65),
    ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14378, 61),
  ))
}
