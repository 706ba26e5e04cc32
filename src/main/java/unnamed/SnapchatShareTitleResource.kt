/*
 * Provides the string resource for the Snapchat share title; invoking an instance yields a
 * StringResource keyed share_title_snapchat.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class SnapchatShareTitleResource : () -> StringResource {
  /**
   * Returns a fresh StringResource on every call, listing one item per translated locale and one
   * unqualified default. Every item here is 40 bytes long, each at a different offset in its own
   * file.
   */
  override fun invoke(): StringResource = StringResource(
    "string:share_title_snapchat",
    "share_title_snapchat",
    setOf(
      ResourceItem(languageQualifiers("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15749L, 40L),
      ResourceItem(languageQualifiers("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 16813L, 40L),
      ResourceItem(languageQualifiers("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 16251L, 40L),
      ResourceItem(languageQualifiers("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15921L, 40L),
      ResourceItem(languageQualifiers("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 15809L, 40L),
      ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14708L, 40L),
    ),
  )
}
