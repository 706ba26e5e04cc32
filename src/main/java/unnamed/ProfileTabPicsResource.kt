/*
 * Describes where the localized text for the string key "profile_tab_pics" is stored. Each
 * ResourceFileEntry pairs a set of language qualifiers with a .cvr file path and two numeric
 * values. The entry with the empty qualifier set points at the unqualified values folder and
 * serves as the default when no listed language applies.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * As a function type, the class can be passed anywhere a no-argument producer of
 * StringResourceItem is expected.
 */
class ProfileTabPicsResource : () -> StringResourceItem {
    /**
     * Each call builds a new StringResourceItem and entry set from these literals; nothing is
     * cached between calls.
     */
    override fun invoke() = StringResourceItem(
        "string:profile_tab_pics",
        "profile_tab_pics",
        setOf(
            ResourceFileEntry(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                11862L,
                32L
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                12666L,
                32L
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                12316L,
                36L
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                11978L,
                32L
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                12122L,
                36L
            ),
            ResourceFileEntry(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                11137L,
                32L
            )
        )
    )

}
