/*
 * Returns, on each invocation, a string resource item for sign_up_snapchat keyed
 * "string:sign_up_snapchat". The item carries one entry per locale file. The es, fr, pl, pt and tr
 * entries each hold a one-element LanguageQualifier set. A sixth entry with an empty set names the
 * strings file in the unqualified values folder. The class has no fields, so separate instances
 * behave identically.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

internal class SignUpSnapchatResource : () -> StringResourceItem {
    override fun invoke(): StringResourceItem {
            // Entries are compared as set members, so they must differ in qualifiers, path or
            // numbers for all of them to be kept. Here each entry has a distinct path, so all six
            // remain.
            return StringResourceItem("string:sign_up_snapchat", "sign_up_snapchat", setOf(
                ResourceFileEntry(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    18113L,
                    56L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("fr")),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    19257L,
                    56L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pl")),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    18563L,
                    56L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    18261L,
                    56L
                ),
                ResourceFileEntry(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    18113L,
                    52L
                ),
                ResourceFileEntry(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    16880L,
                    56L
                ),
            ))
    }
}
