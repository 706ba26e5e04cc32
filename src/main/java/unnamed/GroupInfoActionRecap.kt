/*
 * Describes where the localized text for the group_info_action_recap string lives. Invoking the
 * class builds a StringResourceItem holding the string's id, its key and one ResourceFileEntry per
 * language file. The Spanish, French, Polish, Portuguese and Turkish entries each carry a single
 * LanguageQualifier, and a final entry with an empty qualifier set points at the unqualified
 * values folder.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

class GroupInfoActionRecap :
    Function0<Any?> {
  /**
   * A new item is built on every call and returned as Any?, so callers must cast it. Each entry
   * keeps its own pair of numbers, tied to the file it names.
   */
  override fun invoke(): Any? =
      StringResourceItem(
          "string:group_info_action_recap",
          "group_info_action_recap",
          setOf(
                  ResourceFileEntry(
                      setOf(LanguageQualifier("es")),
                      "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      2736,
                      59,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("fr")),
                      "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      2928,
                      67,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("pl")),
                      "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      2954,
                      59,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("pt")),
                      "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      2816,
                      67,
                  ),
                  ResourceFileEntry(
                      setOf(LanguageQualifier("tr")),
                      "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      2816,
                      51,
                  ),
                  ResourceFileEntry(
                      emptySet(),
                      "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      2603,
                      47,
                  )
              )
      )
}
