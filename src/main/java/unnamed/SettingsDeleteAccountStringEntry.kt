/*
 * Builds the description of the string resource keyed "settings_delete_my_account". The
 * description is a set of six entries, each pairing a language qualifier with a byte range inside
 * a per-language .cvr strings file. Compose resource loading picks the entry whose qualifiers fit
 * the current locale and reads that range. The entry with no qualifiers covers every other locale.
 * The file-level opt-in is required because ResourceItem and this StringResource constructor are
 * marked internal API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Works as a function value, so callers invoke the instance to get the resource; every invoke
 * builds a new StringResource and item set, with nothing cached.
 */
class SettingsDeleteAccountStringEntry : () -> StringResource {
    /**
     * Each offset and size is a byte range in the file named by its path, so both must match that
     * file's contents. For example, Spanish text is the 58 bytes from offset 14538 of values-es,
     * while a locale with no entry here, such as German, falls back to the 58 bytes at 13625 of
     * the unqualified values file.
     */
    override fun invoke(): StringResource {
        return StringResource(
            "string:settings_delete_my_account",
            "settings_delete_my_account",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 14538L,
                    size = 58L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 15562L,
                    size = 62L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 15060L,
                    size = 58L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 14686L,
                    size = 62L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 14634L,
                    size = 54L
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 13625L,
                    size = 58L
                )
            )
        )
    }
}
