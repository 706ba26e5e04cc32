/*
 * Supplies a StringResourceItem for the key "predefined_albums_title" that lists one file entry
 * per language variant. Five entries carry a single language qualifier (es, fr, pl, pt, tr) and
 * point into the matching values-xx directory. The sixth has an empty qualifier set and points at
 * the plain values directory, so it serves as the unqualified default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import kotlin.jvm.functions.Function0

/**
 * As a Function0, an instance can be passed wherever a no-argument supplier of StringResourceItem
 * is expected.
 */
class PredefinedAlbumsResource : Function0<StringResourceItem> {
    /**
     * Nothing is cached: every call builds a new item with new sets and entries.
     */
    override fun invoke(): StringResourceItem {
        return StringResourceItem(
            "string:predefined_albums_title",
            "predefined_albums_title",
            setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    10840L,
                    59L,
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    11592L,
                    59L,
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    11222L,
                    71L,
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    10928L,
                    59L,
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    11068L,
                    75L,
                ),
                ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    10191L,
                    55L,
                )
            )
        )
    }
}
