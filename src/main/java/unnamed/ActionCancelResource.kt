/*
 * Produces the string resource item for action_cancel, identified by the key
 * "string:action_cancel". It lists six file entries. Five are each tagged with one
 * LanguageQualifier (es, fr, pl, pt, tr) and point at that locale's values-xx strings file. The
 * sixth has an empty qualifier set and points at the plain values directory. Implementing () ->
 * StringResourceItem lets an instance be passed directly wherever a no-argument producer of the
 * item is expected.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

internal class ActionCancelResource : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
            // A fresh item is constructed on every call, and the entries sit in a Set, so an entry
            // equal to another one would be kept only once.
            return StringResourceItem("string:action_cancel", "action_cancel", setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    385L,
                    33L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    433L,
                    33L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    539L,
                    29L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    453L,
                    33L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    389L,
                    33L
                ),
                ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    369L,
                    29L
                ),
            ))
    }
}
