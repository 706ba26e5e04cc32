/*
 * Declares the lazily built string resource for the key thread_comment_liked_own_title. The item
 * set covers es, fr, pl, pt and tr, plus an unqualified default. Each item points at an offset and
 * size inside that locale's strings file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * Created lazily on first access and cached afterwards, so the item set is allocated at most once.
 */
public val Res.string.thread_comment_liked_own_title: StringResource by lazy {
      // The default entry (empty qualifiers) sits at offset 17409 with size 62 in the base values
      // file. The localized entries use their own offsets in their own files.
      StringResource(id = "string:thread_comment_liked_own_title", items = setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 18702, 78
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 19902, 70
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 19176, 74
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 18854, 70
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 18694, 66
    ), org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 17409, 62
    )
), key = "thread_comment_liked_own_title")
}
