@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The phone sign-in's error messages (AuthErrorMessages), default-language entries in strings.phone.cvr. */
object CommonStrings {
    val invalidPhoneNumber: StringResource by lazy { StringResource("string:invalidPhoneNumber", "invalidPhoneNumber", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.phone.cvr", 10L, 54L))) }
    val invalidVerificationCode: StringResource by lazy { StringResource("string:invalidVerificationCode", "invalidVerificationCode", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.phone.cvr", 65L, 67L))) }
    val verificationCodeExpired: StringResource by lazy { StringResource("string:verificationCodeExpired", "verificationCodeExpired", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.phone.cvr", 133L, 83L))) }
    val tooManyRequests: StringResource by lazy { StringResource("string:tooManyRequests", "tooManyRequests", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.phone.cvr", 217L, 71L))) }
    val networkUnavailable: StringResource by lazy { StringResource("string:networkUnavailable", "networkUnavailable", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.phone.cvr", 289L, 58L))) }
}
