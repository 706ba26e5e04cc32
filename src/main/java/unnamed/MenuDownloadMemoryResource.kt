/*
 * Supplies the StringResource for the menu entry that downloads a memory, as a no-argument
 * function so callers can obtain it on demand.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class MenuDownloadMemoryResource : () -> StringResource {
  /**
   * Each item names a language, the compiled strings file for it, and the byte offset and length
   * of this entry inside that file. The unqualified item covers every other locale.
   */
  override fun invoke(): StringResource = StringResource(
    "string:menu_download_memory",
    "menu_download_memory",
    setOf(
      ResourceItem(languageQualifiers("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 7778L, 48L),
      ResourceItem(languageQualifiers("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 8354L, 60L),
      ResourceItem(languageQualifiers("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 8104L, 52L),
      ResourceItem(languageQualifiers("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 7938L, 44L),
      ResourceItem(languageQualifiers("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 7866L, 52L),
      ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 7353L, 48L),
    ),
  )
}
