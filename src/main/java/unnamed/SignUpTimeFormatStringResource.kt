/*
 * Supplies the location data for the string sign_up_phone_time_format_sec. The StringResourceItem
 * it builds lists one entry per language qualifier (es, fr, pl, pt, tr) and one unqualified entry
 * for the base values folder. Each entry holds a strings.commonMain.cvr path and two integers
 * whose meaning belongs to ResourceFileEntry.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * A Function0, so the item is produced only when an instance is invoked.
 */
private class SignUpTimeFormatStringResource : Function0<StringResourceItem> {
    /**
     * Creates a fresh item on each invocation. The es and tr entries carry the identical numbers
     * 18005 and 49, but their qualifier sets and file paths differ. Every entry shares the second
     * integer, 49.
     */
    override operator fun invoke(): StringResourceItem = StringResourceItem(
        "string:sign_up_phone_time_format_sec",
        "sign_up_phone_time_format_sec",
        setOf(
            ResourceFileEntry(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                18005,
                49,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                19137,
                49,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                18463,
                49,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                18157,
                49,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                18005,
                49,
            ),
            ResourceFileEntry(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                16784,
                49,
            ),
        ),
    )
}
