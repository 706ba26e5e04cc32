/*
 * Supplies the string resource item named menu_leave_album_info under the key
 * "string:menu_leave_album_info". Each ResourceFileEntry pairs a qualifier set with a strings file
 * path and two numbers that are passed through unchanged. The es, fr, pl, pt and tr entries are
 * language-qualified, while the entry built with emptySet() refers to the unqualified values file.
 * The file-level OptIn lifts the InternalResourceApi opt-in requirement for everything in this
 * file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

internal class MenuLeaveAlbumInfoResource : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
            // The key is the resource name prefixed with "string:". Every entry names the same
            // strings.commonMain.cvr file name, each under a different values folder.
            return StringResourceItem("string:menu_leave_album_info", "menu_leave_album_info", setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    7863L,
                    153L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    8455L,
                    165L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    8193L,
                    173L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    8015L,
                    157L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    7959L,
                    177L
                ),
                ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    7434L,
                    161L
                ),
            ))
    }
}
