@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The phone-number step's strings (SetPhoneNumber), default-language entries in strings.cradle.cvr. */
object AppStrings {
    val phoneNumberError: StringResource by lazy { StringResource("string:phoneNumberError", "phoneNumberError", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.cradle.cvr", 10L, 80L))) }
    val enterPhoneNumberTitle: StringResource by lazy { StringResource("string:enterPhoneNumberTitle", "enterPhoneNumberTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.cradle.cvr", 91L, 65L))) }
}
