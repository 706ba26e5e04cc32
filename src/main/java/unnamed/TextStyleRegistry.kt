@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The personal-name step's strings (SetPersonalNamePage), default-language entries in strings.cradle.cvr. */
object TextStyleRegistry {
    val nameError: StringResource by lazy { StringResource("string:nameError", "nameError", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.cradle.cvr", 157L, 57L))) }
    val setPersonalNameTitle: StringResource by lazy { StringResource("string:setPersonalNameTitle", "setPersonalNameTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.cradle.cvr", 215L, 52L))) }
    val firstNameHint: StringResource by lazy { StringResource("string:firstNameHint", "firstNameHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.cradle.cvr", 268L, 37L))) }
    val lastNameHint: StringResource by lazy { StringResource("string:lastNameHint", "lastNameHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.cradle.cvr", 306L, 32L))) }
}
