/*
 * Maps the key settings_profile_settings to its stored locations. It supplies a localized file
 * entry for es, fr, pl, pt and tr, and a default entry whose empty qualifier set selects the plain
 * values folder. Each entry pairs a strings.commonMain.cvr path with two integers interpreted by
 * ResourceFileEntry. The item's id repeats the key with a "string:" prefix.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Acts as a zero-argument factory: invoking an instance yields the StringResourceItem.
 */
private class SettingsProfileStringResource : Function0<StringResourceItem> {
    /**
     * Builds a new item and a new entry set on every call, with no memoization. The fr, pl, tr and
     * default entries carry the same second integer (57), while es and pt carry 69. The first
     * integers differ across all six entries.
     */
    override operator fun invoke(): StringResourceItem = StringResourceItem(
        "string:settings_profile_settings",
        "settings_profile_settings",
        setOf(
            ResourceFileEntry(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                14791,
                69,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                15831,
                57,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                15305,
                57,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                14931,
                69,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                14867,
                57,
            ),
            ResourceFileEntry(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                13846,
                57,
            ),
        ),
    )
}
