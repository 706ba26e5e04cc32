/*
 * Builds the descriptor for one localized string key, listing where its text is stored for each
 * supported language. Each ResourceItem pairs a set of language qualifiers with a compiled values
 * file, plus a byte offset and length inside that file. The entry with an empty qualifier set
 * points at the default values file. Each call builds a new descriptor.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem

/**
 * Implementing Function0 lets an instance be passed wherever a no-argument factory of
 * StringResourceItem is expected.
 */
class SettingsJoinDiscordStringProvider : Function0<StringResourceItem> {
    override operator fun invoke(): StringResourceItem {
        // In each entry the two numbers are the offset and length of this string's bytes, for
        // example 65 bytes starting at offset 14681 in the Spanish file.
        return StringResourceItem(
            "string:settings_join_our_discord",
            "settings_join_our_discord",
            setOf(
                ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 14681L, 65L),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 15725L, 65L),
                ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 15195L, 73L),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 14829L, 69L),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 14765L, 65L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 13756L, 57L),
            )
        )
    }
}
