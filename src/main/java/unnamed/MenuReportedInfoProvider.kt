/*
 * Supplies the StringResource for the key menu_reported_info as a function object. The descriptor
 * lists one entry per language (es, fr, pl, pt, tr), each giving a .cvr path plus the offset and
 * size of the encoded string. It also lists an unqualified entry that serves when no language
 * matches. InternalResourceApi is opted into because ResourceItem and this constructor form are
 * internal.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the function type, so callers invoke it to obtain the resource lazily.
 */
class MenuReportedInfoProvider : () -> StringResource {
    /**
     * A fresh object is created per invocation. Sizes vary by language, for example pl at 206
     * bytes from offset 8462, against the default at 174 bytes from 7679.
     */
    override fun invoke(): StringResource = StringResource(
        "string:menu_reported_info",
        "menu_reported_info",
        setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                offset = 8104,
                size = 186,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                offset = 8716,
                size = 198,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                offset = 8462,
                size = 206,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                offset = 8260,
                size = 174,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                offset = 8232,
                size = 162,
            ),
            ResourceItem(
                emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 7679,
                size = 174,
            ),
        )
    )
}
