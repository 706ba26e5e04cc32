/*
 * Describes where the string friends_lock_empty_description is stored: it builds an item from its
 * typed id and plain key, plus a set of file entries. There is one entry for each of the es, fr,
 * pl, pt and tr language qualifiers, and one with an empty qualifier set that points at the
 * unqualified values folder. Each entry names a strings.commonMain.cvr file under
 * yope.shared.generated.resources and carries two integers whose meaning is defined by
 * ResourceFileEntry.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Implemented as a no-argument function, so callers obtain the item by invoking an instance rather
 * than reading a field.
 */
private class FriendsLockStringResource : Function0<StringResourceItem> {
    /**
     * Each call constructs a new StringResourceItem and a new entry set, and nothing is cached.
     * The id is the key prefixed with "string:", and both are written out as literals.
     */
    override operator fun invoke(): StringResourceItem = StringResourceItem(
        "string:friends_lock_empty_description",
        "friends_lock_empty_description",
        setOf(
            ResourceFileEntry(
                setOf(LanguageQualifier("es")),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                2272,
                78,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("fr")),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                2420,
                82,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pl")),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                2454,
                90,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("pt")),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                2340,
                70,
            ),
            ResourceFileEntry(
                setOf(LanguageQualifier("tr")),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                2344,
                94,
            ),
            ResourceFileEntry(
                emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                2133,
                70,
            ),
        ),
    )
}
