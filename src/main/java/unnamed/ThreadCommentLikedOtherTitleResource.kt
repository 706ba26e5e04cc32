/*
 * Provides thread_comment_liked_other_title as a StringResource whose localized text lives in
 * generated strings files, one per language plus a default. Each entry points to a byte range, so
 * only that slice of the file is read.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Lazy initialization means the set of items is built on first use and then shared.
 */
public val Res.string.thread_comment_liked_other_title: StringResource by lazy {
      // For "fr" the text spans 88 bytes from offset 19813 in the values-fr file; the entry with
      // no qualifiers, 72 bytes at 17336, applies when the current language has no entry.
      StringResource("string:thread_comment_liked_other_title", "thread_comment_liked_other_title", setOf(
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 18621, 80),
    ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 19813, 88),
    ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 19095, 80),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 18769, 84),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 18609, 84),
    ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 17336, 72),
  ))
}
