/*
 * Builds the string resource entry for the notifications permission description. The entry has one
 * file entry per localized strings file (es, fr, pl, pt, tr) plus one with no language qualifier.
 * Each call to invoke creates a fresh item.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Implements a no-argument function type, so an instance can be passed wherever a lazily built
 * StringResourceItem is expected.
 */
class NotificationsDescriptionProvider : () -> StringResourceItem {

    /**
     * The first string is the typed id and the second the plain key. The only file entry with an
     * empty qualifier set points to the unqualified values folder.
     */
    override fun invoke(): StringResourceItem {
        val environment = Res
        return StringResourceItem(
            "string:permissions_notifications_description",
            "permissions_notifications_description",
            setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    10257,
                    105
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    11021,
                    105
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    10647,
                    97
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    10369,
                    101
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    10445,
                    113
                ),
                ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    9656,
                    97
                )
            )
        )
    }
}
