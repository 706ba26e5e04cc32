/*
 * Supplies the StringResource for thread_comment_group_joined_title, with translations for es, fr,
 * pl, pt and tr and a default. The id combines the resource type with the key, while key alone
 * names the entry. Every ResourceItem locates the string as a byte range in a per-language
 * compiled file. The default file's range begins at 17278 and spans 57 bytes. The file-level
 * opt-in is needed because these constructors are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The Function0 shape lets this resource be obtained on demand. Nothing is computed at
 * construction.
 */
class ThreadCommentGroupJoinedTitle :
    Function0<Any?> {
  /**
   * A new StringResource is returned on every call. Locales outside the five listed languages
   * resolve to the emptySet entry, whose path has no language suffix.
   */
  override fun invoke(): Any? =
      StringResource(
          id = "string:thread_comment_group_joined_title",
          key = "thread_comment_group_joined_title",
          setOf(
                  ResourceItem(
                      setOf(LanguageQualifier("es")),
                      path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      offset = 18559,
                      size = 61,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("fr")),
                      path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      offset = 19751,
                      size = 61,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("pl")),
                      path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      offset = 19029,
                      size = 65,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("pt")),
                      path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      offset = 18711,
                      size = 57,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("tr")),
                      path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      offset = 18547,
                      size = 61,
                  ),
                  ResourceItem(
                      emptySet(),
                      path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      offset = 17278,
                      size = 57,
                  )
              )
      )
}
