@file:OptIn(InternalResourceApi::class)

package unnamed
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
/**
 * The accessor object that Compose Multiplatform resources generates: Res.string.<key>,
 * Res.drawable.<key>, Res.plurals.<key> and Res.font.<key> name the app's resources. Each accessor
 * is an extension property on one of the holders below (as generated code declares them), so a
 * resource definition file can declare its own (e.g. Res.string.action_close in CloseActionResource.kt).
 */
object Res {
    object string
    object drawable
    object plurals
    object font
}

/*
 * Accessors for the keys the callers name. Where a definition of the key is built (a resource
 * definition file or a case of a resource builder), the accessor returns it. The others have no
 * definition in the first commit (no qualified .cvr entries, no drawable or font file). The string
 * and plural ones have one default-language item: an entry added to strings.added.cvr (under
 * src/main/assets), or for action_ok the default entry that SerialDescriptorSupplier's definition
 * names. The drawable and font ones have their id and no items yet, so loading one fails with the
 * library's missing-resource error until its entries are added; those that an entry names have a
 * placeholder file under src/main/assets (one solid shape each).
 */
val Res.string.accept: StringResource by lazy { StringResource("string:accept", "accept", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10L, 22L))) }
val Res.string.accept_request: StringResource by lazy { StringResource("string:accept_request", "accept_request", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 33L, 42L))) }
val Res.string.action_allow: StringResource by lazy { StringResourceProvider12(17.toByte()).invoke() as StringResource }
val Res.string.action_cancel: StringResource by lazy { ActionCancelResource().invoke() }
val Res.string.action_done: StringResource by lazy { StringResourceFactory7(5.toByte()).invoke() as StringResource }
val Res.string.action_ok: StringResource by lazy { StringResource("string:action_ok", "action_ok", setOf(ResourceItem(emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2152L, 21L))) }
val Res.string.action_skip: StringResource by lazy { StringResourceProvider12(12.toByte()).invoke() as StringResource }
val Res.string.action_open_settings: StringResource by lazy { StringResource("string:action_open_settings", "action_open_settings", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 76L, 48L))) }
val Res.string.addMoment: StringResource by lazy { StringResource("string:addMoment", "addMoment", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 125L, 33L))) }
val Res.string.add_friend: StringResource by lazy { StringResource("string:add_friend", "add_friend", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 159L, 34L))) }
val Res.string.add_members: StringResource by lazy { StringResource("string:add_members", "add_members", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 194L, 35L))) }
val Res.string.add_photos: StringResource by lazy { StringResource("string:add_photos", "add_photos", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 230L, 34L))) }
val Res.string.adjustments: StringResource by lazy { StringResource("string:adjustments", "adjustments", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 265L, 35L))) }
val Res.string.afterLogo: StringResource by lazy { StringResource("string:afterLogo", "afterLogo", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 301L, 33L))) }
val Res.string.audio_message: StringResource by lazy { StringResource("string:audio_message", "audio_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 335L, 41L))) }
val Res.string.background: StringResource by lazy { StringResource("string:background", "background", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 377L, 34L))) }
val Res.string.background_button_label: StringResource by lazy { StringResource("string:background_button_label", "background_button_label", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 412L, 47L))) }
val Res.string.block: StringResource by lazy { StringResource("string:block", "block", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 460L, 21L))) }
val Res.string.border: StringResource by lazy { StringResource("string:border", "border", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 482L, 22L))) }
val Res.string.cancel: StringResource by lazy { StringResource("string:cancel", "cancel", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 505L, 22L))) }
val Res.string.caption_hints: StringResource by lazy { StringResource("string:caption_hints", "caption_hints", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 528L, 41L))) }
val Res.string.changeName: StringResource by lazy { StringResource("string:changeName", "changeName", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 570L, 34L))) }
val Res.string.change_personal_name_description: StringResource by lazy { StringResource("string:change_personal_name_description", "change_personal_name_description", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 605L, 68L))) }
val Res.string.change_personal_name_success: StringResource by lazy { StringResource("string:change_personal_name_success", "change_personal_name_success", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 674L, 76L))) }
val Res.string.change_personal_name_title: StringResource by lazy { StringResource("string:change_personal_name_title", "change_personal_name_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 751L, 62L))) }
val Res.string.change_username_description: StringResource by lazy { StringResource("string:change_username_description", "change_username_description", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 814L, 55L))) }
val Res.string.change_username_title: StringResource by lazy { StringResource("string:change_username_title", "change_username_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 870L, 49L))) }
val Res.string.chat_companion_fallback: StringResource by lazy { StringResource("string:chat_companion_fallback", "chat_companion_fallback", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 920L, 63L))) }
val Res.string.choose_from_gallery: StringResource by lazy { StringResource("string:choose_from_gallery", "choose_from_gallery", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 984L, 55L))) }
val Res.string.close: StringResource by lazy { StringResource("string:close", "close", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1040L, 21L))) }
val Res.string.comment_placeholder: StringResource by lazy { StringResource("string:comment_placeholder", "comment_placeholder", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1062L, 39L))) }
val Res.string.comment_sent: StringResource by lazy { StringResource("string:comment_sent", "comment_sent", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1102L, 36L))) }
val Res.string.connect_friend_empty_text: StringResource by lazy { StringResource("string:connect_friend_empty_text", "connect_friend_empty_text", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1139L, 61L))) }
val Res.string.connect_friend_grant_access_button: StringResource by lazy { StringResource("string:connect_friend_grant_access_button", "connect_friend_grant_access_button", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1201L, 78L))) }
val Res.string.connect_friend_grant_access_message: StringResource by lazy { StringResource("string:connect_friend_grant_access_message", "connect_friend_grant_access_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1280L, 91L))) }
val Res.string.connect_friend_grant_access_title: StringResource by lazy { StringResource("string:connect_friend_grant_access_title", "connect_friend_grant_access_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1372L, 77L))) }
val Res.string.connect_friend_header: StringResource by lazy { StringResource("string:connect_friend_header", "connect_friend_header", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1450L, 49L))) }
val Res.string.contact_message_preview: StringResource by lazy { StringResource("string:contact_message_preview", "contact_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1500L, 63L))) }
val Res.string.create: StringResource by lazy { StringResource("string:create", "create", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1564L, 22L))) }
val Res.string.createGroup: StringResource by lazy { StringResource("string:createGroup", "createGroup", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1587L, 35L))) }
val Res.string.createTitle: StringResource by lazy { StringResource("string:createTitle", "createTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1623L, 27L))) }
val Res.string.create_group: StringResource by lazy { StringResource("string:create_group", "create_group", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1651L, 36L))) }
val Res.string.create_group_confirm: StringResource by lazy { StringResource("string:create_group_confirm", "create_group_confirm", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1688L, 56L))) }
val Res.string.create_group_empty_description: StringResource by lazy { StringResource("string:create_group_empty_description", "create_group_empty_description", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1745L, 62L))) }
val Res.string.create_group_empty_title: StringResource by lazy { StringResource("string:create_group_empty_title", "create_group_empty_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1808L, 56L))) }
val Res.string.create_group_members: StringResource by lazy { StringResource("string:create_group_members", "create_group_members", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1865L, 56L))) }
val Res.string.create_group_title: StringResource by lazy { StringResource("string:create_group_title", "create_group_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1922L, 42L))) }
val Res.string.current_duration: StringResource by lazy { StringResource("string:current_duration", "current_duration", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 1965L, 36L))) }
val Res.string.delete: StringResource by lazy { StringResource("string:delete", "delete", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2002L, 22L))) }
val Res.string.deleteGroup: StringResource by lazy { StringResource("string:deleteGroup", "deleteGroup", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2025L, 35L))) }
val Res.string.deleteLabel: StringResource by lazy { StringResource("string:deleteLabel", "deleteLabel", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2061L, 27L))) }
val Res.string.deleteMedia: StringResource by lazy { StringResource("string:deleteMedia", "deleteMedia", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2089L, 35L))) }
val Res.string.delete_group_title: StringResource by lazy { StringResource("string:delete_group_title", "delete_group_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2125L, 42L))) }
val Res.string.delete_media_title: StringResource by lazy { StringResource("string:delete_media_title", "delete_media_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2168L, 42L))) }
val Res.string.discard_dialog_confirm: StringResource by lazy { StringResource("string:discard_dialog_confirm", "discard_dialog_confirm", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2211L, 62L))) }
val Res.string.discard_dialog_message: StringResource by lazy { StringResource("string:discard_dialog_message", "discard_dialog_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2274L, 62L))) }
val Res.string.discard_dialog_title: StringResource by lazy { StringResource("string:discard_dialog_title", "discard_dialog_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2337L, 48L))) }
val Res.string.disclaimer_text: StringResource by lazy { StringResource("string:disclaimer_text", "disclaimer_text", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2386L, 39L))) }
val Res.string.done: StringResource by lazy { StringResource("string:done", "done", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2426L, 20L))) }
val Res.string.draw: StringResource by lazy { StringResource("string:draw", "draw", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2447L, 20L))) }
val Res.string.edit: StringResource by lazy { StringResource("string:edit", "edit", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2468L, 20L))) }
val Res.string.editTitle: StringResource by lazy { StringResource("string:editTitle", "editTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2489L, 25L))) }
val Res.string.edit_done: StringResource by lazy { StringResource("string:edit_done", "edit_done", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2515L, 29L))) }
val Res.string.enterCodeTitle: StringResource by lazy { StringResource("string:enterCodeTitle", "enterCodeTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2545L, 38L))) }
val Res.string.errorMessage: StringResource by lazy { StringResource("string:errorMessage", "errorMessage", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2584L, 40L))) }
val Res.string.error_message: StringResource by lazy { StringResource("string:error_message", "error_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2625L, 41L))) }
val Res.string.error_title: StringResource by lazy { StringResource("string:error_title", "error_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2667L, 27L))) }
val Res.string.exit_group: StringResource by lazy { StringResource("string:exit_group", "exit_group", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2695L, 34L))) }
val Res.string.fallbackItem: StringResource by lazy { StringResource("string:fallbackItem", "fallbackItem", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2730L, 40L))) }
val Res.string.file_message: StringResource by lazy { StringResource("string:file_message", "file_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2771L, 36L))) }
val Res.string.file_message_preview: StringResource by lazy { StringResource("string:file_message_preview", "file_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2808L, 56L))) }
val Res.string.friend_action: StringResource by lazy { StringResource("string:friend_action", "friend_action", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2865L, 29L))) }
val Res.string.friends: StringResource by lazy { StringResource("string:friends", "friends", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2895L, 27L))) }
val Res.string.generic_error: StringResource by lazy { StringResource("string:generic_error", "generic_error", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2923L, 41L))) }
val Res.string.gif_message_preview: StringResource by lazy { StringResource("string:gif_message_preview", "gif_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 2965L, 55L))) }
val Res.string.gift_message_preview: StringResource by lazy { StringResource("string:gift_message_preview", "gift_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3021L, 56L))) }
val Res.string.groupDescription: StringResource by lazy { StringResource("string:groupDescription", "groupDescription", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3078L, 32L))) }
val Res.string.groupInfo: StringResource by lazy { StringResource("string:groupInfo", "groupInfo", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3111L, 33L))) }
val Res.string.groupInfoText: StringResource by lazy { StringResource("string:groupInfoText", "groupInfoText", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3145L, 37L))) }
val Res.string.groupInfoTitle: StringResource by lazy { StringResource("string:groupInfoTitle", "groupInfoTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3183L, 38L))) }
val Res.string.groupNameHint: StringResource by lazy { StringResource("string:groupNameHint", "groupNameHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3222L, 41L))) }
val Res.string.groupOptions: StringResource by lazy { StringResource("string:groupOptions", "groupOptions", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3264L, 40L))) }
val Res.string.groupPreviewSubtitle: StringResource by lazy { StringResource("string:groupPreviewSubtitle", "groupPreviewSubtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3305L, 48L))) }
val Res.string.groupTitle: StringResource by lazy { StringResource("string:groupTitle", "groupTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3354L, 26L))) }
val Res.string.group_info_empty_subtitle: StringResource by lazy { StringResource("string:group_info_empty_subtitle", "group_info_empty_subtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3381L, 57L))) }
val Res.string.group_info_empty_title: StringResource by lazy { StringResource("string:group_info_empty_title", "group_info_empty_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3439L, 54L))) }
val Res.string.group_info_invite: StringResource by lazy { StringResource("string:group_info_invite", "group_info_invite", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3494L, 49L))) }
val Res.string.group_info_recap: StringResource by lazy { StringResource("string:group_info_recap", "group_info_recap", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3544L, 48L))) }
val Res.string.group_info_subtitle: StringResource by lazy { StringResource("string:group_info_subtitle", "group_info_subtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3593L, 43L))) }
val Res.string.group_label_prefix: StringResource by lazy { StringResource("string:group_label_prefix", "group_label_prefix", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3637L, 34L))) }
val Res.string.group_label_separator: StringResource by lazy { StringResource("string:group_label_separator", "group_label_separator", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3672L, 33L))) }
val Res.string.group_members: StringResource by lazy { StringResource("string:group_members", "group_members", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3706L, 41L))) }
val Res.string.group_recap_subtitle: StringResource by lazy { StringResource("string:group_recap_subtitle", "group_recap_subtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3748L, 44L))) }
val Res.string.group_reported_info: StringResource by lazy { StringResource("string:group_reported_info", "group_reported_info", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3793L, 55L))) }
val Res.string.groups_title: StringResource by lazy { StringResource("string:groups_title", "groups_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3849L, 28L))) }
val Res.string.header: StringResource by lazy { StringResource("string:header", "header", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3878L, 22L))) }
val Res.string.header_chip: StringResource by lazy { StringResource("string:header_chip", "header_chip", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3901L, 35L))) }
val Res.string.header_subtitle: StringResource by lazy { StringResource("string:header_subtitle", "header_subtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3937L, 31L))) }
val Res.string.header_title: StringResource by lazy { StringResource("string:header_title", "header_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3969L, 28L))) }
val Res.string.icon_action: StringResource by lazy { StringResource("string:icon_action", "icon_action", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 3998L, 27L))) }
val Res.string.image_message: StringResource by lazy { StringResource("string:image_message", "image_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4026L, 41L))) }
val Res.string.image_message_preview: StringResource by lazy { StringResource("string:image_message_preview", "image_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4068L, 57L))) }
val Res.string.inbox_info_message: StringResource by lazy { StringResource("string:inbox_info_message", "inbox_info_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4126L, 50L))) }
val Res.string.inbox_warning_message: StringResource by lazy { StringResource("string:inbox_warning_message", "inbox_warning_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4177L, 57L))) }
val Res.string.invite: StringResource by lazy { StringResource("string:invite", "invite", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4235L, 22L))) }
val Res.string.invite_alert_confirm: StringResource by lazy { StringResource("string:invite_alert_confirm", "invite_alert_confirm", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4258L, 56L))) }
val Res.string.invite_alert_message: StringResource by lazy { StringResource("string:invite_alert_message", "invite_alert_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4315L, 68L))) }
val Res.string.invite_alert_title: StringResource by lazy { StringResource("string:invite_alert_title", "invite_alert_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4384L, 42L))) }
val Res.string.invite_error: StringResource by lazy { StringResource("string:invite_error", "invite_error", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4427L, 36L))) }
val Res.string.joinGroup: StringResource by lazy { StringResource("string:joinGroup", "joinGroup", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4464L, 33L))) }
val Res.string.joinGroupFailed: StringResource by lazy { StringResource("string:joinGroupFailed", "joinGroupFailed", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4498L, 47L))) }
val Res.string.leave: StringResource by lazy { StringResource("string:leave", "leave", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4546L, 21L))) }
val Res.string.leaveGroup: StringResource by lazy { StringResource("string:leaveGroup", "leaveGroup", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4568L, 34L))) }
val Res.string.link_message_preview: StringResource by lazy { StringResource("string:link_message_preview", "link_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4603L, 56L))) }
val Res.string.live_activity_author_fallback: StringResource by lazy { StringResource("string:live_activity_author_fallback", "live_activity_author_fallback", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4660L, 77L))) }
val Res.string.live_activity_author_self: StringResource by lazy { StringResource("string:live_activity_author_self", "live_activity_author_self", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4738L, 69L))) }
val Res.string.live_activity_large_description_suffix: StringResource by lazy { StringResource("string:live_activity_large_description_suffix", "live_activity_large_description_suffix", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4808L, 98L))) }
val Res.string.location_message_preview: StringResource by lazy { StringResource("string:location_message_preview", "location_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4907L, 64L))) }
val Res.string.mediaDownloaded: StringResource by lazy { StringResource("string:mediaDownloaded", "mediaDownloaded", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 4972L, 47L))) }
val Res.string.media_picker_no_group: StringResource by lazy { StringResource("string:media_picker_no_group", "media_picker_no_group", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5020L, 57L))) }
val Res.string.members: StringResource by lazy { StringResource("string:members", "members", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5078L, 27L))) }
val Res.string.members_count: StringResource by lazy { StringResource("string:members_count", "members_count", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5106L, 37L))) }
val Res.string.message: StringResource by lazy { StringResource("string:message", "message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5144L, 27L))) }
val Res.string.message_text: StringResource by lazy { StringResource("string:message_text", "message_text", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5172L, 32L))) }
val Res.string.micPermissionMessage: StringResource by lazy { StringResource("string:micPermissionMessage", "micPermissionMessage", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5205L, 60L))) }
val Res.string.micPermissionTitle: StringResource by lazy { StringResource("string:micPermissionTitle", "micPermissionTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5266L, 46L))) }
val Res.string.missed_call_preview: StringResource by lazy { StringResource("string:missed_call_preview", "missed_call_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5313L, 55L))) }
val Res.string.more: StringResource by lazy { StringResource("string:more", "more", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5369L, 20L))) }
val Res.string.music_choose_subtitle: StringResource by lazy { StringResource("string:music_choose_subtitle", "music_choose_subtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5390L, 45L))) }
val Res.string.music_choose_title: StringResource by lazy { StringResource("string:music_choose_title", "music_choose_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5436L, 42L))) }
val Res.string.music_choose_toolbar_title: StringResource by lazy { StringResource("string:music_choose_toolbar_title", "music_choose_toolbar_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5479L, 62L))) }
val Res.string.mute: StringResource by lazy { StringResource("string:mute", "mute", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5542L, 20L))) }
val Res.string.next: StringResource by lazy { StringResource("string:next", "next", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5563L, 20L))) }
val Res.string.noResults: StringResource by lazy { StringResource("string:noResults", "noResults", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5584L, 33L))) }
val Res.string.noResultsHint: StringResource by lazy { StringResource("string:noResultsHint", "noResultsHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5618L, 41L))) }
val Res.string.no_messages_yet: StringResource by lazy { StringResource("string:no_messages_yet", "no_messages_yet", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5660L, 43L))) }
val Res.string.not_selected: StringResource by lazy { StringResource("string:not_selected", "not_selected", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5704L, 36L))) }
val Res.string.notice_message: StringResource by lazy { StringResource("string:notice_message", "notice_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5741L, 42L))) }
val Res.string.notice_title: StringResource by lazy { StringResource("string:notice_title", "notice_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5784L, 28L))) }
val Res.string.ok: StringResource by lazy { StringResource("string:ok", "ok", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5813L, 14L))) }
val Res.string.on_device_media_content_text: StringResource by lazy { StringResource("string:on_device_media_content_text", "on_device_media_content_text", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5828L, 68L))) }
val Res.string.on_device_media_text: StringResource by lazy { StringResource("string:on_device_media_text", "on_device_media_text", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5897L, 48L))) }
val Res.string.onboardingTitle: StringResource by lazy { StringResource("string:onboardingTitle", "onboardingTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5946L, 39L))) }
val Res.string.onboarding_prompt: StringResource by lazy { StringResource("string:onboarding_prompt", "onboarding_prompt", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 5986L, 49L))) }
val Res.string.onboarding_title: StringResource by lazy { StringResource("string:onboarding_title", "onboarding_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6036L, 40L))) }
val Res.string.online_status: StringResource by lazy { StringResource("string:online_status", "online_status", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6077L, 41L))) }
val Res.string.open: StringResource by lazy { StringResource("string:open", "open", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6119L, 20L))) }
val Res.string.openSettings: StringResource by lazy { StringResource("string:openSettings", "openSettings", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6140L, 40L))) }
val Res.string.open_chat: StringResource by lazy { StringResource("string:open_chat", "open_chat", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6181L, 29L))) }
val Res.string.options: StringResource by lazy { StringResource("string:options", "options", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6211L, 27L))) }
val Res.string.owner: StringResource by lazy { StringResource("string:owner", "owner", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6239L, 21L))) }
val Res.string.period_day: StringResource by lazy { StringResource("string:period_day", "period_day", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6261L, 34L))) }
val Res.string.period_month: StringResource by lazy { StringResource("string:period_month", "period_month", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6296L, 36L))) }
val Res.string.period_week: StringResource by lazy { StringResource("string:period_week", "period_week", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6333L, 35L))) }
val Res.string.permission_message: StringResource by lazy { StringResource("string:permission_message", "permission_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6369L, 50L))) }
val Res.string.permission_title: StringResource by lazy { StringResource("string:permission_title", "permission_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6420L, 40L))) }
val Res.string.phone_number_title: StringResource by lazy { StringResource("string:phone_number_title", "phone_number_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6461L, 42L))) }
val Res.string.photo: StringResource by lazy { StringResource("string:photo", "photo", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6504L, 21L))) }
val Res.string.photos_full: StringResource by lazy { StringResource("string:photos_full", "photos_full", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6526L, 35L))) }
val Res.string.pics: StringResource by lazy { StringResource("string:pics", "pics", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6562L, 20L))) }
val Res.string.poll_message_preview: StringResource by lazy { StringResource("string:poll_message_preview", "poll_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6583L, 56L))) }
val Res.string.predefined_groups_title: StringResource by lazy { StringResource("string:predefined_groups_title", "predefined_groups_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6640L, 55L))) }
val Res.string.primary_action: StringResource by lazy { StringResource("string:primary_action", "primary_action", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6696L, 34L))) }
val Res.string.profile_badge: StringResource by lazy { StringResource("string:profile_badge", "profile_badge", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6731L, 41L))) }
val Res.string.reactions_subtitle: StringResource by lazy { StringResource("string:reactions_subtitle", "reactions_subtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6773L, 38L))) }
val Res.string.reactions_title: StringResource by lazy { StringResource("string:reactions_title", "reactions_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6812L, 35L))) }
val Res.string.rearrange_reorder: StringResource by lazy { StringResource("string:rearrange_reorder", "rearrange_reorder", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6848L, 49L))) }
val Res.string.remove: StringResource by lazy { StringResource("string:remove", "remove", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6898L, 22L))) }
val Res.string.remove_friend: StringResource by lazy { StringResource("string:remove_friend", "remove_friend", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6921L, 41L))) }
val Res.string.remove_friend_message: StringResource by lazy { StringResource("string:remove_friend_message", "remove_friend_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 6963L, 57L))) }
val Res.string.remove_friend_title: StringResource by lazy { StringResource("string:remove_friend_title", "remove_friend_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7021L, 47L))) }
val Res.string.remove_saved: StringResource by lazy { StringResource("string:remove_saved", "remove_saved", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7069L, 36L))) }
val Res.string.rename: StringResource by lazy { StringResource("string:rename", "rename", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7106L, 22L))) }
val Res.string.replied_to: StringResource by lazy { StringResource("string:replied_to", "replied_to", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7129L, 38L))) }
val Res.string.reply: StringResource by lazy { StringResource("string:reply", "reply", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7168L, 21L))) }
val Res.string.replyFrom: StringResource by lazy { StringResource("string:replyFrom", "replyFrom", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7190L, 37L))) }
val Res.string.reply_next_day: StringResource by lazy { StringResource("string:reply_next_day", "reply_next_day", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7228L, 42L))) }
val Res.string.report: StringResource by lazy { StringResource("string:report", "report", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7271L, 22L))) }
val Res.string.reportLabel: StringResource by lazy { StringResource("string:reportLabel", "reportLabel", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7294L, 27L))) }
val Res.string.reported_info: StringResource by lazy { StringResource("string:reported_info", "reported_info", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7322L, 41L))) }
val Res.string.request_sent: StringResource by lazy { StringResource("string:request_sent", "request_sent", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7364L, 36L))) }
val Res.string.resendAvailableHint: StringResource by lazy { StringResource("string:resendAvailableHint", "resendAvailableHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7401L, 55L))) }
val Res.string.resendHint: StringResource by lazy { StringResource("string:resendHint", "resendHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7457L, 34L))) }
val Res.string.resendTimerMinutes: StringResource by lazy { StringResource("string:resendTimerMinutes", "resendTimerMinutes", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7492L, 54L))) }
val Res.string.resendTimerSeconds: StringResource by lazy { StringResource("string:resendTimerSeconds", "resendTimerSeconds", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7547L, 50L))) }
val Res.string.reset: StringResource by lazy { StringResource("string:reset", "reset", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7598L, 21L))) }
val Res.string.results: StringResource by lazy { StringResource("string:results", "results", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7620L, 27L))) }
val Res.string.retry: StringResource by lazy { StringResource("string:retry", "retry", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7648L, 21L))) }
val Res.string.sample_incoming_message: StringResource by lazy { StringResource("string:sample_incoming_message", "sample_incoming_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7670L, 63L))) }
val Res.string.sample_outgoing_message: StringResource by lazy { StringResource("string:sample_outgoing_message", "sample_outgoing_message", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7734L, 63L))) }
val Res.string.sample_reply_author: StringResource by lazy { StringResource("string:sample_reply_author", "sample_reply_author", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7798L, 55L))) }
val Res.string.sample_reply_text: StringResource by lazy { StringResource("string:sample_reply_text", "sample_reply_text", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7854L, 41L))) }
val Res.string.save: StringResource by lazy { StringResource("string:save", "save", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7896L, 20L))) }
val Res.string.saveMedia: StringResource by lazy { StringResource("string:saveMedia", "saveMedia", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7917L, 33L))) }
val Res.string.save_media: StringResource by lazy { StringResource("string:save_media", "save_media", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7951L, 34L))) }
val Res.string.searchHint: StringResource by lazy { StringResource("string:searchHint", "searchHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 7986L, 34L))) }
val Res.string.search_hint: StringResource by lazy { StringResource("string:search_hint", "search_hint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8021L, 35L))) }
val Res.string.secondary_action: StringResource by lazy { StringResource("string:secondary_action", "secondary_action", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8057L, 36L))) }
val Res.string.selected: StringResource by lazy { StringResource("string:selected", "selected", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8094L, 28L))) }
val Res.string.selection_subtitle: StringResource by lazy { StringResource("string:selection_subtitle", "selection_subtitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8123L, 38L))) }
val Res.string.selection_subtitle_group: StringResource by lazy { StringResource("string:selection_subtitle_group", "selection_subtitle_group", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8162L, 64L))) }
val Res.string.selection_title: StringResource by lazy { StringResource("string:selection_title", "selection_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8227L, 35L))) }
val Res.string.send_failed: StringResource by lazy { StringResource("string:send_failed", "send_failed", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8263L, 35L))) }
val Res.string.send_sms: StringResource by lazy { StringResource("string:send_sms", "send_sms", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8299L, 28L))) }
val Res.string.setUsernameButton: StringResource by lazy { StringResource("string:setUsernameButton", "setUsernameButton", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8328L, 41L))) }
val Res.string.setUsernameTitle: StringResource by lazy { StringResource("string:setUsernameTitle", "setUsernameTitle", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8370L, 40L))) }
val Res.string.set_avatar_description: StringResource by lazy { StringResource("string:set_avatar_description", "set_avatar_description", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8411L, 46L))) }
val Res.string.settings: StringResource by lazy { StringResource("string:settings", "settings", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8458L, 28L))) }
val Res.string.settings_avatar: StringResource by lazy { StringResource("string:settings_avatar", "settings_avatar", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8487L, 43L))) }
val Res.string.settings_email: StringResource by lazy { StringResource("string:settings_email", "settings_email", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8531L, 42L))) }
val Res.string.settings_first_name: StringResource by lazy { StringResource("string:settings_first_name", "settings_first_name", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8574L, 55L))) }
val Res.string.settings_help: StringResource by lazy { StringResource("string:settings_help", "settings_help", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8630L, 41L))) }
val Res.string.settings_language: StringResource by lazy { StringResource("string:settings_language", "settings_language", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8672L, 49L))) }
val Res.string.settings_last_name: StringResource by lazy { StringResource("string:settings_last_name", "settings_last_name", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8722L, 50L))) }
val Res.string.settings_notifications: StringResource by lazy { StringResource("string:settings_notifications", "settings_notifications", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8773L, 62L))) }
val Res.string.settings_password: StringResource by lazy { StringResource("string:settings_password", "settings_password", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8836L, 49L))) }
val Res.string.settings_phone: StringResource by lazy { StringResource("string:settings_phone", "settings_phone", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8886L, 42L))) }
val Res.string.settings_privacy: StringResource by lazy { StringResource("string:settings_privacy", "settings_privacy", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8929L, 48L))) }
val Res.string.settings_prompt_title: StringResource by lazy { StringResource("string:settings_prompt_title", "settings_prompt_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 8978L, 49L))) }
val Res.string.settings_section_account: StringResource by lazy { StringResource("string:settings_section_account", "settings_section_account", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9028L, 64L))) }
val Res.string.settings_section_details: StringResource by lazy { StringResource("string:settings_section_details", "settings_section_details", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9093L, 64L))) }
val Res.string.settings_section_other: StringResource by lazy { StringResource("string:settings_section_other", "settings_section_other", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9158L, 62L))) }
val Res.string.settings_section_preferences: StringResource by lazy { StringResource("string:settings_section_preferences", "settings_section_preferences", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9221L, 76L))) }
val Res.string.settings_section_security: StringResource by lazy { StringResource("string:settings_section_security", "settings_section_security", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9298L, 69L))) }
val Res.string.settings_sign_out: StringResource by lazy { StringResource("string:settings_sign_out", "settings_sign_out", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9368L, 49L))) }
val Res.string.settings_username: StringResource by lazy { StringResource("string:settings_username", "settings_username", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9418L, 49L))) }
val Res.string.share: StringResource by lazy { StringResource("string:share", "share", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9468L, 21L))) }
val Res.string.share_chat: StringResource by lazy { StringResource("string:share_chat", "share_chat", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9490L, 34L))) }
val Res.string.share_copy_link: StringResource by lazy { StringResource("string:share_copy_link", "share_copy_link", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9525L, 43L))) }
val Res.string.share_link: StringResource by lazy { StringResource("string:share_link", "share_link", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9569L, 34L))) }
val Res.string.share_profile: StringResource by lazy { StringResource("string:share_profile", "share_profile", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9604L, 41L))) }
val Res.string.share_title: StringResource by lazy { StringResource("string:share_title", "share_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9646L, 27L))) }
val Res.string.share_to_instagram: StringResource by lazy { StringResource("string:share_to_instagram", "share_to_instagram", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9674L, 50L))) }
val Res.string.share_to_messages: StringResource by lazy { StringResource("string:share_to_messages", "share_to_messages", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9725L, 49L))) }
val Res.string.share_to_snapchat: StringResource by lazy { StringResource("string:share_to_snapchat", "share_to_snapchat", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9775L, 49L))) }
val Res.string.share_to_tiktok: StringResource by lazy { StringResource("string:share_to_tiktok", "share_to_tiktok", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9825L, 43L))) }
val Res.string.share_to_whatsapp: StringResource by lazy { StringResource("string:share_to_whatsapp", "share_to_whatsapp", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9869L, 49L))) }
val Res.string.share_via: StringResource by lazy { StringResource("string:share_via", "share_via", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9919L, 29L))) }
val Res.string.show_all: StringResource by lazy { StringResource("string:show_all", "show_all", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9949L, 28L))) }
val Res.string.show_less: StringResource by lazy { StringResource("string:show_less", "show_less", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 9978L, 29L))) }
val Res.string.something_went_wrong: StringResource by lazy { StringResource("string:something_went_wrong", "something_went_wrong", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10008L, 56L))) }
val Res.string.sticker_message_preview: StringResource by lazy { StringResource("string:sticker_message_preview", "sticker_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10065L, 63L))) }
val Res.string.stories: StringResource by lazy { StringResource("string:stories", "stories", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10129L, 27L))) }
val Res.string.streak_restore_confirm: StringResource by lazy { StringResource("string:streak_restore_confirm", "streak_restore_confirm", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10157L, 62L))) }
val Res.string.streak_restore_dismiss: StringResource by lazy { StringResource("string:streak_restore_dismiss", "streak_restore_dismiss", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10220L, 62L))) }
val Res.string.streak_restore_title: StringResource by lazy { StringResource("string:streak_restore_title", "streak_restore_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10283L, 48L))) }
val Res.string.take_photo: StringResource by lazy { StringResource("string:take_photo", "take_photo", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10332L, 34L))) }
val Res.string.templates: StringResource by lazy { StringResource("string:templates", "templates", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10367L, 29L))) }
val Res.string.tertiary_action: StringResource by lazy { StringResource("string:tertiary_action", "tertiary_action", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10397L, 35L))) }
val Res.string.tile_calendar: StringResource by lazy { StringResource("string:tile_calendar", "tile_calendar", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10433L, 41L))) }
val Res.string.tile_downloads: StringResource by lazy { StringResource("string:tile_downloads", "tile_downloads", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10475L, 42L))) }
val Res.string.tile_favorites: StringResource by lazy { StringResource("string:tile_favorites", "tile_favorites", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10518L, 42L))) }
val Res.string.tile_history: StringResource by lazy { StringResource("string:tile_history", "tile_history", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10561L, 36L))) }
val Res.string.tile_messages: StringResource by lazy { StringResource("string:tile_messages", "tile_messages", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10598L, 41L))) }
val Res.string.tile_profile: StringResource by lazy { StringResource("string:tile_profile", "tile_profile", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10640L, 36L))) }
val Res.string.tile_search: StringResource by lazy { StringResource("string:tile_search", "tile_search", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10677L, 35L))) }
val Res.string.tile_settings: StringResource by lazy { StringResource("string:tile_settings", "tile_settings", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10713L, 41L))) }
val Res.string.title: StringResource by lazy { StringResource("string:title", "title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10755L, 21L))) }
val Res.string.total_populations_no_value_chat_title: StringResource by lazy { StringResource("string:total_populations_no_value_chat_title", "total_populations_no_value_chat_title", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10777L, 89L))) }
val Res.string.usernameConsecutiveDots: StringResource by lazy { StringResource("string:usernameConsecutiveDots", "usernameConsecutiveDots", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10867L, 67L))) }
val Res.string.usernameConsecutiveUnderscores: StringResource by lazy { StringResource("string:usernameConsecutiveUnderscores", "usernameConsecutiveUnderscores", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 10935L, 82L))) }
val Res.string.usernameEndsWithDot: StringResource by lazy { StringResource("string:usernameEndsWithDot", "usernameEndsWithDot", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11018L, 59L))) }
val Res.string.usernameEndsWithUnderscore: StringResource by lazy { StringResource("string:usernameEndsWithUnderscore", "usernameEndsWithUnderscore", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11078L, 74L))) }
val Res.string.usernamePlaceholder: StringResource by lazy { StringResource("string:usernamePlaceholder", "usernamePlaceholder", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11153L, 39L))) }
val Res.string.usernameSetFailed: StringResource by lazy { StringResource("string:usernameSetFailed", "usernameSetFailed", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11193L, 53L))) }
val Res.string.usernameStartsWithDot: StringResource by lazy { StringResource("string:usernameStartsWithDot", "usernameStartsWithDot", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11247L, 61L))) }
val Res.string.usernameStartsWithUnderscore: StringResource by lazy { StringResource("string:usernameStartsWithUnderscore", "usernameStartsWithUnderscore", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11309L, 80L))) }
val Res.string.usernameTaken: StringResource by lazy { StringResource("string:usernameTaken", "usernameTaken", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11390L, 41L))) }
val Res.string.username_consecutive_dots: StringResource by lazy { StringResource("string:username_consecutive_dots", "username_consecutive_dots", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11432L, 69L))) }
val Res.string.username_consecutive_underscores: StringResource by lazy { StringResource("string:username_consecutive_underscores", "username_consecutive_underscores", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11502L, 84L))) }
val Res.string.username_ends_with_dot: StringResource by lazy { StringResource("string:username_ends_with_dot", "username_ends_with_dot", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11587L, 62L))) }
val Res.string.username_ends_with_underscore: StringResource by lazy { StringResource("string:username_ends_with_underscore", "username_ends_with_underscore", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11650L, 77L))) }
val Res.string.username_starts_with_dot: StringResource by lazy { StringResource("string:username_starts_with_dot", "username_starts_with_dot", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11728L, 64L))) }
val Res.string.username_starts_with_underscore: StringResource by lazy { StringResource("string:username_starts_with_underscore", "username_starts_with_underscore", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11793L, 83L))) }
val Res.string.username_taken: StringResource by lazy { StringResource("string:username_taken", "username_taken", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11877L, 42L))) }
val Res.string.username_updated: StringResource by lazy { StringResource("string:username_updated", "username_updated", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11920L, 48L))) }
val Res.string.verifyButton: StringResource by lazy { StringResource("string:verifyButton", "verifyButton", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11969L, 28L))) }
val Res.string.video_call_preview: StringResource by lazy { StringResource("string:video_call_preview", "video_call_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 11998L, 50L))) }
val Res.string.video_message_preview: StringResource by lazy { StringResource("string:video_message_preview", "video_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12049L, 57L))) }
val Res.string.view_friends_list: StringResource by lazy { StringResource("string:view_friends_list", "view_friends_list", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12107L, 49L))) }
val Res.string.view_profile: StringResource by lazy { StringResource("string:view_profile", "view_profile", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12157L, 36L))) }
val Res.string.voice_call_preview: StringResource by lazy { StringResource("string:voice_call_preview", "voice_call_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12194L, 50L))) }
val Res.string.voice_message_preview: StringResource by lazy { StringResource("string:voice_message_preview", "voice_message_preview", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12245L, 57L))) }
val Res.string.wallpapers: StringResource by lazy { StringResource("string:wallpapers", "wallpapers", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12303L, 34L))) }
val Res.string.wrongCodeHint: StringResource by lazy { StringResource("string:wrongCodeHint", "wrongCodeHint", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12338L, 41L))) }
val Res.string.you: StringResource by lazy { StringResource("string:you", "you", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12380L, 15L))) }
val Res.string.you_replied: StringResource by lazy { StringResource("string:you_replied", "you_replied", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12396L, 35L))) }
val Res.plurals.group_members_count: PluralStringResource by lazy { PluralStringResource("plurals:group_members_count", "group_members_count", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12432L, 71L))) }
val Res.plurals.participants_count: PluralStringResource by lazy { PluralStringResource("plurals:participants_count", "participants_count", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.added.cvr", 12504L, 86L))) }
val Res.drawable.add: DrawableResource by lazy { DrawableResource("drawable:add", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/drawable/add.xml", -1L, -1L))) }
val Res.drawable.addReaction: DrawableResource by lazy { DrawableResource("drawable:addReaction", emptySet()) }
val Res.drawable.avatar_placeholder: DrawableResource by lazy { DrawableResource("drawable:avatar_placeholder", emptySet()) }
val Res.drawable.back: DrawableResource by lazy { DrawableResource("drawable:back", emptySet()) }
val Res.drawable.copy: DrawableResource by lazy { DrawableResource("drawable:copy", emptySet()) }
val Res.drawable.edit: DrawableResource by lazy { DrawableResource("drawable:edit", emptySet()) }
val Res.drawable.groupBackground: DrawableResource by lazy { DrawableResource("drawable:groupBackground", emptySet()) }
val Res.drawable.groupIllustration: DrawableResource by lazy { DrawableResource("drawable:groupIllustration", emptySet()) }
val Res.drawable.icCheck: DrawableResource by lazy { DrawableResource("drawable:icCheck", emptySet()) }
val Res.drawable.icDelete: DrawableResource by lazy { DrawableResource("drawable:icDelete", emptySet()) }
val Res.drawable.icDeleteGroup: DrawableResource by lazy { DrawableResource("drawable:icDeleteGroup", emptySet()) }
val Res.drawable.icDownload: DrawableResource by lazy { DrawableResource("drawable:icDownload", emptySet()) }
val Res.drawable.icEdit: DrawableResource by lazy { DrawableResource("drawable:icEdit", emptySet()) }
val Res.drawable.icForward: DrawableResource by lazy { DrawableResource("drawable:icForward", emptySet()) }
val Res.drawable.icLeave: DrawableResource by lazy { DrawableResource("drawable:icLeave", emptySet()) }
val Res.drawable.icReply: DrawableResource by lazy { DrawableResource("drawable:icReply", emptySet()) }
val Res.drawable.icReport: DrawableResource by lazy { DrawableResource("drawable:icReport", emptySet()) }
val Res.drawable.ic_add: DrawableResource by lazy { DrawableResource("drawable:ic_add", emptySet()) }
val Res.drawable.ic_add_user: DrawableResource by lazy { DrawableResource("drawable:ic_add_user", emptySet()) }
val Res.drawable.ic_adjustments: DrawableResource by lazy { DrawableResource("drawable:ic_adjustments", emptySet()) }
val Res.drawable.ic_arrow: DrawableResource by lazy { DrawableResource("drawable:ic_arrow", emptySet()) }
val Res.drawable.ic_back: DrawableResource by lazy { DrawableResourceProvider(15.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_background: DrawableResource by lazy { DrawableResource("drawable:ic_background", emptySet()) }
val Res.drawable.ic_block: DrawableResource by lazy { DrawableResourceProvider(19.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_border: DrawableResource by lazy { DrawableResourceProvider(21.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_camera: DrawableResource by lazy { DrawableResource("drawable:ic_camera", emptySet()) }
val Res.drawable.ic_check: DrawableResource by lazy { DrawableResourceSupplier(18.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_chevron: DrawableResource by lazy { DrawableResource("drawable:ic_chevron", emptySet()) }
val Res.drawable.ic_close: DrawableResource by lazy { DrawableResourceSupplier(20.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_delete: DrawableResource by lazy { DrawableResource("drawable:ic_delete", emptySet()) }
val Res.drawable.ic_done: DrawableResource by lazy { DrawableResource("drawable:ic_done", emptySet()) }
val Res.drawable.ic_draw: DrawableResource by lazy { DrawableResource("drawable:ic_draw", emptySet()) }
val Res.drawable.ic_edit: DrawableResource by lazy { DrawableResource("drawable:ic_edit", emptySet()) }
val Res.drawable.ic_edit_avatar: DrawableResource by lazy { DrawableResource("drawable:ic_edit_avatar", emptySet()) }
val Res.drawable.ic_error: DrawableResource by lazy { DrawableResource("drawable:ic_error", emptySet()) }
val Res.drawable.ic_exit: DrawableResource by lazy { DrawableResource("drawable:ic_exit", emptySet()) }
val Res.drawable.ic_friend: DrawableResource by lazy { DrawableResource("drawable:ic_friend", emptySet()) }
val Res.drawable.ic_friends: DrawableResource by lazy { DrawableResource("drawable:ic_friends", emptySet()) }
val Res.drawable.ic_info: DrawableResource by lazy { DrawableResource("drawable:ic_info", emptySet()) }
val Res.drawable.ic_invite: DrawableResource by lazy { DrawableResource("drawable:ic_invite", emptySet()) }
val Res.drawable.ic_item: DrawableResource by lazy { DrawableResource("drawable:ic_item", emptySet()) }
val Res.drawable.ic_leave: DrawableResource by lazy { DrawableResource("drawable:ic_leave", emptySet()) }
val Res.drawable.ic_members: DrawableResource by lazy { DrawableResource("drawable:ic_members", emptySet()) }
val Res.drawable.ic_more: DrawableResource by lazy { DrawableResource("drawable:ic_more", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/drawable/ic_more.xml", -1L, -1L))) }
val Res.drawable.ic_mute: DrawableResource by lazy { DrawableResource("drawable:ic_mute", emptySet()) }
val Res.drawable.ic_no_wallpaper: DrawableResource by lazy { DrawableResource("drawable:ic_no_wallpaper", emptySet()) }
val Res.drawable.ic_open: DrawableResource by lazy { DrawableResource("drawable:ic_open", emptySet()) }
val Res.drawable.ic_open_link: DrawableResource by lazy { DrawableResource("drawable:ic_open_link", emptySet()) }
val Res.drawable.ic_permission_granted: DrawableResource by lazy { DrawableResource("drawable:ic_permission_granted", emptySet()) }
val Res.drawable.ic_pick_image: DrawableResource by lazy { DrawableResource("drawable:ic_pick_image", emptySet()) }
val Res.drawable.ic_profile: DrawableResource by lazy { DrawableResource("drawable:ic_profile", emptySet()) }
val Res.drawable.ic_recap: DrawableResource by lazy { DrawableResource("drawable:ic_recap", emptySet()) }
val Res.drawable.ic_redo: DrawableResource by lazy { DrawableResource("drawable:ic_redo", emptySet()) }
val Res.drawable.ic_rename: DrawableResource by lazy { DrawableResource("drawable:ic_rename", emptySet()) }
val Res.drawable.ic_report: DrawableResource by lazy { DrawableResource("drawable:ic_report", emptySet()) }
val Res.drawable.ic_retry: DrawableResource by lazy { DrawableResource("drawable:ic_retry", emptySet()) }
val Res.drawable.ic_save: DrawableResource by lazy { DrawableResourceFactory2(18.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_select: DrawableResource by lazy { DrawableResource("drawable:ic_select", emptySet()) }
val Res.drawable.ic_send: DrawableResource by lazy { DrawableResourceFactory2(25.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_settings: DrawableResource by lazy { DrawableResource("drawable:ic_settings", emptySet()) }
val Res.drawable.ic_share: DrawableResource by lazy { DrawableResource("drawable:ic_share", emptySet()) }
val Res.drawable.ic_stories: DrawableResource by lazy { DrawableResource("drawable:ic_stories", emptySet()) }
val Res.drawable.ic_templates: DrawableResource by lazy { DrawableResource("drawable:ic_templates", emptySet()) }
val Res.drawable.ic_tooltip_arrow: DrawableResource by lazy { DrawableResource("drawable:ic_tooltip_arrow", emptySet()) }
val Res.drawable.ic_undo: DrawableResource by lazy { DrawableResource("drawable:ic_undo", emptySet()) }
val Res.drawable.img_sample_attachment: DrawableResource by lazy { DrawableResource("drawable:img_sample_attachment", emptySet()) }
val Res.drawable.img_sample_avatar: DrawableResource by lazy { DrawableResource("drawable:img_sample_avatar", emptySet()) }
val Res.drawable.img_sample_avatar_alt: DrawableResource by lazy { DrawableResource("drawable:img_sample_avatar_alt", emptySet()) }
val Res.drawable.instagram_light: DrawableResource by lazy { DrawableResource("drawable:instagram_light", emptySet()) }
val Res.drawable.messages: DrawableResource by lazy { DrawableResource("drawable:messages", emptySet()) }
val Res.drawable.more: DrawableResource by lazy { DrawableResource("drawable:more", emptySet()) }
val Res.drawable.search: DrawableResource by lazy { DrawableResource("drawable:search", setOf(ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/drawable/search.xml", -1L, -1L))) }
val Res.drawable.snapchat_white: DrawableResource by lazy { DrawableResource("drawable:snapchat_white", emptySet()) }
val Res.drawable.tiktok: DrawableResource by lazy { DrawableResource("drawable:tiktok", emptySet()) }
val Res.drawable.tile_calendar: DrawableResource by lazy { DrawableResource("drawable:tile_calendar", emptySet()) }
val Res.drawable.tile_downloads: DrawableResource by lazy { DrawableResource("drawable:tile_downloads", emptySet()) }
val Res.drawable.tile_favorites: DrawableResource by lazy { DrawableResource("drawable:tile_favorites", emptySet()) }
val Res.drawable.tile_history: DrawableResource by lazy { DrawableResource("drawable:tile_history", emptySet()) }
val Res.drawable.tile_messages: DrawableResource by lazy { DrawableResource("drawable:tile_messages", emptySet()) }
val Res.drawable.tile_profile: DrawableResource by lazy { DrawableResource("drawable:tile_profile", emptySet()) }
val Res.drawable.tile_search: DrawableResource by lazy { DrawableResource("drawable:tile_search", emptySet()) }
val Res.drawable.tile_settings: DrawableResource by lazy { DrawableResource("drawable:tile_settings", emptySet()) }
val Res.drawable.vinyl_record: DrawableResource by lazy { DrawableResource("drawable:vinyl_record", emptySet()) }
val Res.drawable.whatsapp: DrawableResource by lazy { DrawableResource("drawable:whatsapp", emptySet()) }
val Res.font.header: FontResource by lazy { FontResource("font:header", emptySet()) }
