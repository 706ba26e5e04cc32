/*
 * Produces the StringResource for the action shown in the hint after a thread comment is sent,
 * packaged as a callable so it is built only when asked for.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ThreadCommentSentHintActionResource : () -> StringResource {
  /**
   * For each locale, the item gives the strings file path plus the byte offset and size of the
   * entry in it. The default entry is 51 long, while each translation is 55 or 59.
   */
  override fun invoke(): StringResource = StringResource(
    "string:thread_comment_sent_hint_action",
    "thread_comment_sent_hint_action",
    setOf(
      ResourceItem(languageQualifiers("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 19043L, 55L),
      ResourceItem(languageQualifiers("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 20247L, 59L),
      ResourceItem(languageQualifiers("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 19545L, 55L),
      ResourceItem(languageQualifiers("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 19191L, 55L),
      ResourceItem(languageQualifiers("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 19031L, 55L),
      ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 17726L, 51L),
    ),
  )
}
