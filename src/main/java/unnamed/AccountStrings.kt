@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * The strings the account's own screens show that no other resource file holds (their default-language
 * items are in strings.account.cvr), and the account deletion's question from the first commit's strings.
 */
val Res.string.friend_requests: StringResource by lazy { StringResource("string:friend_requests", "friend_requests", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.account.cvr", 10L, 35L))) }
val Res.string.copied: StringResource by lazy { StringResource("string:copied", "copied", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.account.cvr", 46L, 30L))) }
val Res.string.settings_action_delete_account: StringResource by lazy { StringResource("string:settings_action_delete_account", "settings_action_delete_account", setOf(ResourceItem(emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 69436L, 58L))) }
