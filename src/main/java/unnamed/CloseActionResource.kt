/*
 * Declares the lazily built string resource for the key action_close. It maps Spanish, French,
 * Polish, Portuguese and Turkish language qualifiers, plus one unqualified entry, to byte ranges
 * inside per-locale strings files. The file-level opt-in is what permits calling the internal
 * resource constructors.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * The lazy delegate builds the resource and its item set once, on first access, and returns the
 * same instance on every later read.
 */
public val Res.string.action_close: StringResource by lazy {
      // Each ResourceItem gives a qualifier set, a file path, an offset and a size. The entry with
      // an empty qualifier set is the default that applies when no listed language matches.
      StringResource(id = "string:action_close", items = setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 419, 28
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("fr")),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 467, 28
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pl")),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 569, 32
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 487, 28
    ), org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 423, 28
    ), org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 399, 28
    )
), key = "action_close")
}
