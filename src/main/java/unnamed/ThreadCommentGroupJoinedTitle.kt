/*
 * Builds the resource description for thread_comment_group_joined_title when invoked. The
 * StringResourceItem it returns names the string by a prefixed id and a bare key. It also lists
 * where each translation is stored: per-language .cvr files for es, fr, pl, pt and tr, plus the
 * unqualified default file, whose entry has an empty qualifier set.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

class ThreadCommentGroupJoinedTitle :
    Function0<Any?> {
  /**
   * The id is the key prefixed with string:, and each call allocates a new item returned as Any?.
   * When editing an entry, keep its language code and its values folder suffix in agreement.
   */
  override fun invoke(): Any? =
      StringResourceItem(
          "string:thread_comment_group_joined_title",
          "thread_comment_group_joined_title",
          setOf(
                  ResourceFileEntry(
                      setOf(LanguageQualifier("es")),
                      "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      18559,
                      61,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("fr")),
                      "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      19751,
                      61,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("pl")),
                      "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      19029,
                      65,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("pt")),
                      "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      18711,
                      57,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("tr")),
                      "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      18547,
                      61,
                  ),
                  ResourceFileEntry(
                      emptySet(),
                      "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      17278,
                      57,
                  )
              )
      )
}
