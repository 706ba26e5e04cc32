/*
 * Builds the description of the string resource keyed "sign_up_phone_sms_code_hint" in the same
 * shape as the other entry classes. There are five language-qualified entries (es, fr, pl, pt, tr)
 * and one unqualified fallback entry. Each entry points at a byte range in the .cvr strings file
 * for its language. The resource id passed first carries the "string:" prefix, and the key passed
 * second does not.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Invoking the instance returns a freshly built StringResource each time; callers that need it
 * often can keep the result, since its contents never change between calls.
 */
class SignUpPhoneSmsCodeHintStringEntry : () -> StringResource {
    override fun invoke(): StringResource {
        // Qualified items are chosen by matching the current language; the entry with emptySet has
        // no qualifier and is used when none match. For example, a Turkish locale reads 47 bytes
        // from offset 17712 of values-tr, while an unlisted language reads 47 bytes from offset
        // 16511 of the values file.
        return StringResource(
            "string:sign_up_phone_sms_code_hint",
            "sign_up_phone_sms_code_hint",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 17692L,
                    size = 51L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 18836L,
                    size = 47L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 18158L,
                    size = 47L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 17852L,
                    size = 51L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 17712L,
                    size = 47L
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 16511L,
                    size = 47L
                )
            )
        )
    }
}
