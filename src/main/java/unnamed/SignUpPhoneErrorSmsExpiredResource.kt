/*
 * Produces the sign_up_phone_error_sms_expired string resource, rebuilt on each call, which points
 * to its localized text within compiled strings files.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Being a no-argument function type, an instance is invoked directly to get the resource.
 */
internal class SignUpPhoneErrorSmsExpiredResource : () -> StringResource {
    /**
     * Every item couples a language qualifier with a file, a byte offset and a byte length. For
     * example, the Polish text starts at 17449 and is 151 bytes long. The item with an empty
     * qualifier set is the fallback when no listed language (es, fr, pl, pt, tr) matches.
     */
    override fun invoke(): StringResource = StringResource(
        "string:sign_up_phone_error_sms_expired",
        "sign_up_phone_error_sms_expired",
        setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 16927L, 143L), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 18047L, 167L), ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 17449L, 151L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 17091L, 147L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 16959L, 179L), ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 15834L, 143L))
    )
}
