@file:OptIn(InternalResourceApi::class)

package unnamed
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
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
 * definition in the first commit (no qualified .cvr entries, no drawable or font file): each has its
 * id and key and no items yet, so loading one fails with the library's missing-resource error until
 * its entries are added.
 */
val Res.string.accept: StringResource by lazy { StringResource("string:accept", "accept", emptySet()) }
val Res.string.accept_request: StringResource by lazy { StringResource("string:accept_request", "accept_request", emptySet()) }
val Res.string.action_allow: StringResource by lazy { StringResourceProvider12(17.toByte()).invoke() as StringResource }
val Res.string.action_cancel: StringResource by lazy { ActionCancelResource().invoke() }
val Res.string.action_ok: StringResource by lazy { StringResource("string:action_ok", "action_ok", emptySet()) }
val Res.string.action_open_settings: StringResource by lazy { StringResource("string:action_open_settings", "action_open_settings", emptySet()) }
val Res.string.addMoment: StringResource by lazy { StringResource("string:addMoment", "addMoment", emptySet()) }
val Res.string.add_friend: StringResource by lazy { StringResource("string:add_friend", "add_friend", emptySet()) }
val Res.string.add_members: StringResource by lazy { StringResource("string:add_members", "add_members", emptySet()) }
val Res.string.add_photos: StringResource by lazy { StringResource("string:add_photos", "add_photos", emptySet()) }
val Res.string.adjustments: StringResource by lazy { StringResource("string:adjustments", "adjustments", emptySet()) }
val Res.string.afterLogo: StringResource by lazy { StringResource("string:afterLogo", "afterLogo", emptySet()) }
val Res.string.audio_message: StringResource by lazy { StringResource("string:audio_message", "audio_message", emptySet()) }
val Res.string.background: StringResource by lazy { StringResource("string:background", "background", emptySet()) }
val Res.string.background_button_label: StringResource by lazy { StringResource("string:background_button_label", "background_button_label", emptySet()) }
val Res.string.block: StringResource by lazy { StringResource("string:block", "block", emptySet()) }
val Res.string.border: StringResource by lazy { StringResource("string:border", "border", emptySet()) }
val Res.string.cancel: StringResource by lazy { StringResource("string:cancel", "cancel", emptySet()) }
val Res.string.caption_hints: StringResource by lazy { StringResource("string:caption_hints", "caption_hints", emptySet()) }
val Res.string.changeName: StringResource by lazy { StringResource("string:changeName", "changeName", emptySet()) }
val Res.string.change_personal_name_description: StringResource by lazy { StringResource("string:change_personal_name_description", "change_personal_name_description", emptySet()) }
val Res.string.change_personal_name_success: StringResource by lazy { StringResource("string:change_personal_name_success", "change_personal_name_success", emptySet()) }
val Res.string.change_personal_name_title: StringResource by lazy { StringResource("string:change_personal_name_title", "change_personal_name_title", emptySet()) }
val Res.string.change_username_description: StringResource by lazy { StringResource("string:change_username_description", "change_username_description", emptySet()) }
val Res.string.change_username_title: StringResource by lazy { StringResource("string:change_username_title", "change_username_title", emptySet()) }
val Res.string.chat_companion_fallback: StringResource by lazy { StringResource("string:chat_companion_fallback", "chat_companion_fallback", emptySet()) }
val Res.string.choose_from_gallery: StringResource by lazy { StringResource("string:choose_from_gallery", "choose_from_gallery", emptySet()) }
val Res.string.close: StringResource by lazy { StringResource("string:close", "close", emptySet()) }
val Res.string.comment_placeholder: StringResource by lazy { StringResource("string:comment_placeholder", "comment_placeholder", emptySet()) }
val Res.string.comment_sent: StringResource by lazy { StringResource("string:comment_sent", "comment_sent", emptySet()) }
val Res.string.connect_friend_empty_text: StringResource by lazy { StringResource("string:connect_friend_empty_text", "connect_friend_empty_text", emptySet()) }
val Res.string.connect_friend_grant_access_button: StringResource by lazy { StringResource("string:connect_friend_grant_access_button", "connect_friend_grant_access_button", emptySet()) }
val Res.string.connect_friend_grant_access_message: StringResource by lazy { StringResource("string:connect_friend_grant_access_message", "connect_friend_grant_access_message", emptySet()) }
val Res.string.connect_friend_grant_access_title: StringResource by lazy { StringResource("string:connect_friend_grant_access_title", "connect_friend_grant_access_title", emptySet()) }
val Res.string.connect_friend_header: StringResource by lazy { StringResource("string:connect_friend_header", "connect_friend_header", emptySet()) }
val Res.string.contact_message_preview: StringResource by lazy { StringResource("string:contact_message_preview", "contact_message_preview", emptySet()) }
val Res.string.create: StringResource by lazy { StringResource("string:create", "create", emptySet()) }
val Res.string.createGroup: StringResource by lazy { StringResource("string:createGroup", "createGroup", emptySet()) }
val Res.string.createTitle: StringResource by lazy { StringResource("string:createTitle", "createTitle", emptySet()) }
val Res.string.create_group: StringResource by lazy { StringResource("string:create_group", "create_group", emptySet()) }
val Res.string.create_group_confirm: StringResource by lazy { StringResource("string:create_group_confirm", "create_group_confirm", emptySet()) }
val Res.string.create_group_empty_description: StringResource by lazy { StringResource("string:create_group_empty_description", "create_group_empty_description", emptySet()) }
val Res.string.create_group_empty_title: StringResource by lazy { StringResource("string:create_group_empty_title", "create_group_empty_title", emptySet()) }
val Res.string.create_group_members: StringResource by lazy { StringResource("string:create_group_members", "create_group_members", emptySet()) }
val Res.string.create_group_title: StringResource by lazy { StringResource("string:create_group_title", "create_group_title", emptySet()) }
val Res.string.current_duration: StringResource by lazy { StringResource("string:current_duration", "current_duration", emptySet()) }
val Res.string.delete: StringResource by lazy { StringResource("string:delete", "delete", emptySet()) }
val Res.string.deleteGroup: StringResource by lazy { StringResource("string:deleteGroup", "deleteGroup", emptySet()) }
val Res.string.deleteLabel: StringResource by lazy { StringResource("string:deleteLabel", "deleteLabel", emptySet()) }
val Res.string.deleteMedia: StringResource by lazy { StringResource("string:deleteMedia", "deleteMedia", emptySet()) }
val Res.string.delete_group_title: StringResource by lazy { StringResource("string:delete_group_title", "delete_group_title", emptySet()) }
val Res.string.delete_media_title: StringResource by lazy { StringResource("string:delete_media_title", "delete_media_title", emptySet()) }
val Res.string.discard_dialog_confirm: StringResource by lazy { StringResource("string:discard_dialog_confirm", "discard_dialog_confirm", emptySet()) }
val Res.string.discard_dialog_message: StringResource by lazy { StringResource("string:discard_dialog_message", "discard_dialog_message", emptySet()) }
val Res.string.discard_dialog_title: StringResource by lazy { StringResource("string:discard_dialog_title", "discard_dialog_title", emptySet()) }
val Res.string.disclaimer_text: StringResource by lazy { StringResource("string:disclaimer_text", "disclaimer_text", emptySet()) }
val Res.string.done: StringResource by lazy { StringResource("string:done", "done", emptySet()) }
val Res.string.draw: StringResource by lazy { StringResource("string:draw", "draw", emptySet()) }
val Res.string.edit: StringResource by lazy { StringResource("string:edit", "edit", emptySet()) }
val Res.string.editTitle: StringResource by lazy { StringResource("string:editTitle", "editTitle", emptySet()) }
val Res.string.edit_done: StringResource by lazy { StringResource("string:edit_done", "edit_done", emptySet()) }
val Res.string.enterCodeTitle: StringResource by lazy { StringResource("string:enterCodeTitle", "enterCodeTitle", emptySet()) }
val Res.string.errorMessage: StringResource by lazy { StringResource("string:errorMessage", "errorMessage", emptySet()) }
val Res.string.error_message: StringResource by lazy { StringResource("string:error_message", "error_message", emptySet()) }
val Res.string.error_title: StringResource by lazy { StringResource("string:error_title", "error_title", emptySet()) }
val Res.string.exit_group: StringResource by lazy { StringResource("string:exit_group", "exit_group", emptySet()) }
val Res.string.fallbackItem: StringResource by lazy { StringResource("string:fallbackItem", "fallbackItem", emptySet()) }
val Res.string.file_message: StringResource by lazy { StringResource("string:file_message", "file_message", emptySet()) }
val Res.string.file_message_preview: StringResource by lazy { StringResource("string:file_message_preview", "file_message_preview", emptySet()) }
val Res.string.friend_action: StringResource by lazy { StringResource("string:friend_action", "friend_action", emptySet()) }
val Res.string.friends: StringResource by lazy { StringResource("string:friends", "friends", emptySet()) }
val Res.string.generic_error: StringResource by lazy { StringResource("string:generic_error", "generic_error", emptySet()) }
val Res.string.gif_message_preview: StringResource by lazy { StringResource("string:gif_message_preview", "gif_message_preview", emptySet()) }
val Res.string.gift_message_preview: StringResource by lazy { StringResource("string:gift_message_preview", "gift_message_preview", emptySet()) }
val Res.string.groupDescription: StringResource by lazy { StringResource("string:groupDescription", "groupDescription", emptySet()) }
val Res.string.groupInfo: StringResource by lazy { StringResource("string:groupInfo", "groupInfo", emptySet()) }
val Res.string.groupInfoText: StringResource by lazy { StringResource("string:groupInfoText", "groupInfoText", emptySet()) }
val Res.string.groupInfoTitle: StringResource by lazy { StringResource("string:groupInfoTitle", "groupInfoTitle", emptySet()) }
val Res.string.groupNameHint: StringResource by lazy { StringResource("string:groupNameHint", "groupNameHint", emptySet()) }
val Res.string.groupOptions: StringResource by lazy { StringResource("string:groupOptions", "groupOptions", emptySet()) }
val Res.string.groupPreviewSubtitle: StringResource by lazy { StringResource("string:groupPreviewSubtitle", "groupPreviewSubtitle", emptySet()) }
val Res.string.groupTitle: StringResource by lazy { StringResource("string:groupTitle", "groupTitle", emptySet()) }
val Res.string.group_info_empty_subtitle: StringResource by lazy { StringResource("string:group_info_empty_subtitle", "group_info_empty_subtitle", emptySet()) }
val Res.string.group_info_empty_title: StringResource by lazy { StringResource("string:group_info_empty_title", "group_info_empty_title", emptySet()) }
val Res.string.group_info_invite: StringResource by lazy { StringResource("string:group_info_invite", "group_info_invite", emptySet()) }
val Res.string.group_info_recap: StringResource by lazy { StringResource("string:group_info_recap", "group_info_recap", emptySet()) }
val Res.string.group_info_subtitle: StringResource by lazy { StringResource("string:group_info_subtitle", "group_info_subtitle", emptySet()) }
val Res.string.group_label_prefix: StringResource by lazy { StringResource("string:group_label_prefix", "group_label_prefix", emptySet()) }
val Res.string.group_label_separator: StringResource by lazy { StringResource("string:group_label_separator", "group_label_separator", emptySet()) }
val Res.string.group_members: StringResource by lazy { StringResource("string:group_members", "group_members", emptySet()) }
val Res.string.group_recap_subtitle: StringResource by lazy { StringResource("string:group_recap_subtitle", "group_recap_subtitle", emptySet()) }
val Res.string.group_reported_info: StringResource by lazy { StringResource("string:group_reported_info", "group_reported_info", emptySet()) }
val Res.string.groups_title: StringResource by lazy { StringResource("string:groups_title", "groups_title", emptySet()) }
val Res.string.header: StringResource by lazy { StringResource("string:header", "header", emptySet()) }
val Res.string.header_chip: StringResource by lazy { StringResource("string:header_chip", "header_chip", emptySet()) }
val Res.string.header_subtitle: StringResource by lazy { StringResource("string:header_subtitle", "header_subtitle", emptySet()) }
val Res.string.header_title: StringResource by lazy { StringResource("string:header_title", "header_title", emptySet()) }
val Res.string.icon_action: StringResource by lazy { StringResource("string:icon_action", "icon_action", emptySet()) }
val Res.string.image_message: StringResource by lazy { StringResource("string:image_message", "image_message", emptySet()) }
val Res.string.image_message_preview: StringResource by lazy { StringResource("string:image_message_preview", "image_message_preview", emptySet()) }
val Res.string.inbox_info_message: StringResource by lazy { StringResource("string:inbox_info_message", "inbox_info_message", emptySet()) }
val Res.string.inbox_warning_message: StringResource by lazy { StringResource("string:inbox_warning_message", "inbox_warning_message", emptySet()) }
val Res.string.invite: StringResource by lazy { StringResource("string:invite", "invite", emptySet()) }
val Res.string.invite_alert_confirm: StringResource by lazy { StringResource("string:invite_alert_confirm", "invite_alert_confirm", emptySet()) }
val Res.string.invite_alert_message: StringResource by lazy { StringResource("string:invite_alert_message", "invite_alert_message", emptySet()) }
val Res.string.invite_alert_title: StringResource by lazy { StringResource("string:invite_alert_title", "invite_alert_title", emptySet()) }
val Res.string.invite_error: StringResource by lazy { StringResource("string:invite_error", "invite_error", emptySet()) }
val Res.string.joinGroup: StringResource by lazy { StringResource("string:joinGroup", "joinGroup", emptySet()) }
val Res.string.joinGroupFailed: StringResource by lazy { StringResource("string:joinGroupFailed", "joinGroupFailed", emptySet()) }
val Res.string.leave: StringResource by lazy { StringResource("string:leave", "leave", emptySet()) }
val Res.string.leaveGroup: StringResource by lazy { StringResource("string:leaveGroup", "leaveGroup", emptySet()) }
val Res.string.link_message_preview: StringResource by lazy { StringResource("string:link_message_preview", "link_message_preview", emptySet()) }
val Res.string.live_activity_author_fallback: StringResource by lazy { StringResource("string:live_activity_author_fallback", "live_activity_author_fallback", emptySet()) }
val Res.string.live_activity_author_self: StringResource by lazy { StringResource("string:live_activity_author_self", "live_activity_author_self", emptySet()) }
val Res.string.live_activity_large_description_suffix: StringResource by lazy { StringResource("string:live_activity_large_description_suffix", "live_activity_large_description_suffix", emptySet()) }
val Res.string.location_message_preview: StringResource by lazy { StringResource("string:location_message_preview", "location_message_preview", emptySet()) }
val Res.string.mediaDownloaded: StringResource by lazy { StringResource("string:mediaDownloaded", "mediaDownloaded", emptySet()) }
val Res.string.media_picker_no_group: StringResource by lazy { StringResource("string:media_picker_no_group", "media_picker_no_group", emptySet()) }
val Res.string.members: StringResource by lazy { StringResource("string:members", "members", emptySet()) }
val Res.string.members_count: StringResource by lazy { StringResource("string:members_count", "members_count", emptySet()) }
val Res.string.message: StringResource by lazy { StringResource("string:message", "message", emptySet()) }
val Res.string.message_text: StringResource by lazy { StringResource("string:message_text", "message_text", emptySet()) }
val Res.string.micPermissionMessage: StringResource by lazy { StringResource("string:micPermissionMessage", "micPermissionMessage", emptySet()) }
val Res.string.micPermissionTitle: StringResource by lazy { StringResource("string:micPermissionTitle", "micPermissionTitle", emptySet()) }
val Res.string.missed_call_preview: StringResource by lazy { StringResource("string:missed_call_preview", "missed_call_preview", emptySet()) }
val Res.string.more: StringResource by lazy { StringResource("string:more", "more", emptySet()) }
val Res.string.music_choose_subtitle: StringResource by lazy { StringResource("string:music_choose_subtitle", "music_choose_subtitle", emptySet()) }
val Res.string.music_choose_title: StringResource by lazy { StringResource("string:music_choose_title", "music_choose_title", emptySet()) }
val Res.string.music_choose_toolbar_title: StringResource by lazy { StringResource("string:music_choose_toolbar_title", "music_choose_toolbar_title", emptySet()) }
val Res.string.mute: StringResource by lazy { StringResource("string:mute", "mute", emptySet()) }
val Res.string.next: StringResource by lazy { StringResource("string:next", "next", emptySet()) }
val Res.string.noResults: StringResource by lazy { StringResource("string:noResults", "noResults", emptySet()) }
val Res.string.noResultsHint: StringResource by lazy { StringResource("string:noResultsHint", "noResultsHint", emptySet()) }
val Res.string.no_messages_yet: StringResource by lazy { StringResource("string:no_messages_yet", "no_messages_yet", emptySet()) }
val Res.string.not_selected: StringResource by lazy { StringResource("string:not_selected", "not_selected", emptySet()) }
val Res.string.notice_message: StringResource by lazy { StringResource("string:notice_message", "notice_message", emptySet()) }
val Res.string.notice_title: StringResource by lazy { StringResource("string:notice_title", "notice_title", emptySet()) }
val Res.string.ok: StringResource by lazy { StringResource("string:ok", "ok", emptySet()) }
val Res.string.on_device_media_content_text: StringResource by lazy { StringResource("string:on_device_media_content_text", "on_device_media_content_text", emptySet()) }
val Res.string.on_device_media_text: StringResource by lazy { StringResource("string:on_device_media_text", "on_device_media_text", emptySet()) }
val Res.string.onboardingTitle: StringResource by lazy { StringResource("string:onboardingTitle", "onboardingTitle", emptySet()) }
val Res.string.onboarding_prompt: StringResource by lazy { StringResource("string:onboarding_prompt", "onboarding_prompt", emptySet()) }
val Res.string.onboarding_title: StringResource by lazy { StringResource("string:onboarding_title", "onboarding_title", emptySet()) }
val Res.string.online_status: StringResource by lazy { StringResource("string:online_status", "online_status", emptySet()) }
val Res.string.open: StringResource by lazy { StringResource("string:open", "open", emptySet()) }
val Res.string.openSettings: StringResource by lazy { StringResource("string:openSettings", "openSettings", emptySet()) }
val Res.string.open_chat: StringResource by lazy { StringResource("string:open_chat", "open_chat", emptySet()) }
val Res.string.options: StringResource by lazy { StringResource("string:options", "options", emptySet()) }
val Res.string.owner: StringResource by lazy { StringResource("string:owner", "owner", emptySet()) }
val Res.string.period_day: StringResource by lazy { StringResource("string:period_day", "period_day", emptySet()) }
val Res.string.period_month: StringResource by lazy { StringResource("string:period_month", "period_month", emptySet()) }
val Res.string.period_week: StringResource by lazy { StringResource("string:period_week", "period_week", emptySet()) }
val Res.string.permission_message: StringResource by lazy { StringResource("string:permission_message", "permission_message", emptySet()) }
val Res.string.permission_title: StringResource by lazy { StringResource("string:permission_title", "permission_title", emptySet()) }
val Res.string.phone_number_title: StringResource by lazy { StringResource("string:phone_number_title", "phone_number_title", emptySet()) }
val Res.string.photo: StringResource by lazy { StringResource("string:photo", "photo", emptySet()) }
val Res.string.photos_full: StringResource by lazy { StringResource("string:photos_full", "photos_full", emptySet()) }
val Res.string.pics: StringResource by lazy { StringResource("string:pics", "pics", emptySet()) }
val Res.string.poll_message_preview: StringResource by lazy { StringResource("string:poll_message_preview", "poll_message_preview", emptySet()) }
val Res.string.predefined_groups_title: StringResource by lazy { StringResource("string:predefined_groups_title", "predefined_groups_title", emptySet()) }
val Res.string.primary_action: StringResource by lazy { StringResource("string:primary_action", "primary_action", emptySet()) }
val Res.string.profile_badge: StringResource by lazy { StringResource("string:profile_badge", "profile_badge", emptySet()) }
val Res.string.reactions_subtitle: StringResource by lazy { StringResource("string:reactions_subtitle", "reactions_subtitle", emptySet()) }
val Res.string.reactions_title: StringResource by lazy { StringResource("string:reactions_title", "reactions_title", emptySet()) }
val Res.string.rearrange_reorder: StringResource by lazy { StringResource("string:rearrange_reorder", "rearrange_reorder", emptySet()) }
val Res.string.remove: StringResource by lazy { StringResource("string:remove", "remove", emptySet()) }
val Res.string.remove_friend: StringResource by lazy { StringResource("string:remove_friend", "remove_friend", emptySet()) }
val Res.string.remove_friend_message: StringResource by lazy { StringResource("string:remove_friend_message", "remove_friend_message", emptySet()) }
val Res.string.remove_friend_title: StringResource by lazy { StringResource("string:remove_friend_title", "remove_friend_title", emptySet()) }
val Res.string.remove_saved: StringResource by lazy { StringResource("string:remove_saved", "remove_saved", emptySet()) }
val Res.string.rename: StringResource by lazy { StringResource("string:rename", "rename", emptySet()) }
val Res.string.replied_to: StringResource by lazy { StringResource("string:replied_to", "replied_to", emptySet()) }
val Res.string.reply: StringResource by lazy { StringResource("string:reply", "reply", emptySet()) }
val Res.string.replyFrom: StringResource by lazy { StringResource("string:replyFrom", "replyFrom", emptySet()) }
val Res.string.reply_next_day: StringResource by lazy { StringResource("string:reply_next_day", "reply_next_day", emptySet()) }
val Res.string.report: StringResource by lazy { StringResource("string:report", "report", emptySet()) }
val Res.string.reportLabel: StringResource by lazy { StringResource("string:reportLabel", "reportLabel", emptySet()) }
val Res.string.reported_info: StringResource by lazy { StringResource("string:reported_info", "reported_info", emptySet()) }
val Res.string.request_sent: StringResource by lazy { StringResource("string:request_sent", "request_sent", emptySet()) }
val Res.string.resendAvailableHint: StringResource by lazy { StringResource("string:resendAvailableHint", "resendAvailableHint", emptySet()) }
val Res.string.resendHint: StringResource by lazy { StringResource("string:resendHint", "resendHint", emptySet()) }
val Res.string.resendTimerMinutes: StringResource by lazy { StringResource("string:resendTimerMinutes", "resendTimerMinutes", emptySet()) }
val Res.string.resendTimerSeconds: StringResource by lazy { StringResource("string:resendTimerSeconds", "resendTimerSeconds", emptySet()) }
val Res.string.reset: StringResource by lazy { StringResource("string:reset", "reset", emptySet()) }
val Res.string.results: StringResource by lazy { StringResource("string:results", "results", emptySet()) }
val Res.string.retry: StringResource by lazy { StringResource("string:retry", "retry", emptySet()) }
val Res.string.sample_incoming_message: StringResource by lazy { StringResource("string:sample_incoming_message", "sample_incoming_message", emptySet()) }
val Res.string.sample_outgoing_message: StringResource by lazy { StringResource("string:sample_outgoing_message", "sample_outgoing_message", emptySet()) }
val Res.string.sample_reply_author: StringResource by lazy { StringResource("string:sample_reply_author", "sample_reply_author", emptySet()) }
val Res.string.sample_reply_text: StringResource by lazy { StringResource("string:sample_reply_text", "sample_reply_text", emptySet()) }
val Res.string.save: StringResource by lazy { StringResource("string:save", "save", emptySet()) }
val Res.string.saveMedia: StringResource by lazy { StringResource("string:saveMedia", "saveMedia", emptySet()) }
val Res.string.save_media: StringResource by lazy { StringResource("string:save_media", "save_media", emptySet()) }
val Res.string.searchHint: StringResource by lazy { StringResource("string:searchHint", "searchHint", emptySet()) }
val Res.string.search_hint: StringResource by lazy { StringResource("string:search_hint", "search_hint", emptySet()) }
val Res.string.secondary_action: StringResource by lazy { StringResource("string:secondary_action", "secondary_action", emptySet()) }
val Res.string.selected: StringResource by lazy { StringResource("string:selected", "selected", emptySet()) }
val Res.string.selection_subtitle: StringResource by lazy { StringResource("string:selection_subtitle", "selection_subtitle", emptySet()) }
val Res.string.selection_subtitle_group: StringResource by lazy { StringResource("string:selection_subtitle_group", "selection_subtitle_group", emptySet()) }
val Res.string.selection_title: StringResource by lazy { StringResource("string:selection_title", "selection_title", emptySet()) }
val Res.string.send_failed: StringResource by lazy { StringResource("string:send_failed", "send_failed", emptySet()) }
val Res.string.send_sms: StringResource by lazy { StringResource("string:send_sms", "send_sms", emptySet()) }
val Res.string.setUsernameButton: StringResource by lazy { StringResource("string:setUsernameButton", "setUsernameButton", emptySet()) }
val Res.string.setUsernameTitle: StringResource by lazy { StringResource("string:setUsernameTitle", "setUsernameTitle", emptySet()) }
val Res.string.set_avatar_description: StringResource by lazy { StringResource("string:set_avatar_description", "set_avatar_description", emptySet()) }
val Res.string.settings: StringResource by lazy { StringResource("string:settings", "settings", emptySet()) }
val Res.string.settings_avatar: StringResource by lazy { StringResource("string:settings_avatar", "settings_avatar", emptySet()) }
val Res.string.settings_email: StringResource by lazy { StringResource("string:settings_email", "settings_email", emptySet()) }
val Res.string.settings_first_name: StringResource by lazy { StringResource("string:settings_first_name", "settings_first_name", emptySet()) }
val Res.string.settings_help: StringResource by lazy { StringResource("string:settings_help", "settings_help", emptySet()) }
val Res.string.settings_language: StringResource by lazy { StringResource("string:settings_language", "settings_language", emptySet()) }
val Res.string.settings_last_name: StringResource by lazy { StringResource("string:settings_last_name", "settings_last_name", emptySet()) }
val Res.string.settings_notifications: StringResource by lazy { StringResource("string:settings_notifications", "settings_notifications", emptySet()) }
val Res.string.settings_password: StringResource by lazy { StringResource("string:settings_password", "settings_password", emptySet()) }
val Res.string.settings_phone: StringResource by lazy { StringResource("string:settings_phone", "settings_phone", emptySet()) }
val Res.string.settings_privacy: StringResource by lazy { StringResource("string:settings_privacy", "settings_privacy", emptySet()) }
val Res.string.settings_prompt_title: StringResource by lazy { StringResource("string:settings_prompt_title", "settings_prompt_title", emptySet()) }
val Res.string.settings_section_account: StringResource by lazy { StringResource("string:settings_section_account", "settings_section_account", emptySet()) }
val Res.string.settings_section_details: StringResource by lazy { StringResource("string:settings_section_details", "settings_section_details", emptySet()) }
val Res.string.settings_section_other: StringResource by lazy { StringResource("string:settings_section_other", "settings_section_other", emptySet()) }
val Res.string.settings_section_preferences: StringResource by lazy { StringResource("string:settings_section_preferences", "settings_section_preferences", emptySet()) }
val Res.string.settings_section_security: StringResource by lazy { StringResource("string:settings_section_security", "settings_section_security", emptySet()) }
val Res.string.settings_sign_out: StringResource by lazy { StringResource("string:settings_sign_out", "settings_sign_out", emptySet()) }
val Res.string.settings_username: StringResource by lazy { StringResource("string:settings_username", "settings_username", emptySet()) }
val Res.string.share: StringResource by lazy { StringResource("string:share", "share", emptySet()) }
val Res.string.share_chat: StringResource by lazy { StringResource("string:share_chat", "share_chat", emptySet()) }
val Res.string.share_copy_link: StringResource by lazy { StringResource("string:share_copy_link", "share_copy_link", emptySet()) }
val Res.string.share_link: StringResource by lazy { StringResource("string:share_link", "share_link", emptySet()) }
val Res.string.share_profile: StringResource by lazy { StringResource("string:share_profile", "share_profile", emptySet()) }
val Res.string.share_title: StringResource by lazy { StringResource("string:share_title", "share_title", emptySet()) }
val Res.string.share_to_instagram: StringResource by lazy { StringResource("string:share_to_instagram", "share_to_instagram", emptySet()) }
val Res.string.share_to_messages: StringResource by lazy { StringResource("string:share_to_messages", "share_to_messages", emptySet()) }
val Res.string.share_to_snapchat: StringResource by lazy { StringResource("string:share_to_snapchat", "share_to_snapchat", emptySet()) }
val Res.string.share_to_tiktok: StringResource by lazy { StringResource("string:share_to_tiktok", "share_to_tiktok", emptySet()) }
val Res.string.share_to_whatsapp: StringResource by lazy { StringResource("string:share_to_whatsapp", "share_to_whatsapp", emptySet()) }
val Res.string.share_via: StringResource by lazy { StringResource("string:share_via", "share_via", emptySet()) }
val Res.string.show_all: StringResource by lazy { StringResource("string:show_all", "show_all", emptySet()) }
val Res.string.show_less: StringResource by lazy { StringResource("string:show_less", "show_less", emptySet()) }
val Res.string.something_went_wrong: StringResource by lazy { StringResource("string:something_went_wrong", "something_went_wrong", emptySet()) }
val Res.string.sticker_message_preview: StringResource by lazy { StringResource("string:sticker_message_preview", "sticker_message_preview", emptySet()) }
val Res.string.stories: StringResource by lazy { StringResource("string:stories", "stories", emptySet()) }
val Res.string.streak_restore_confirm: StringResource by lazy { StringResource("string:streak_restore_confirm", "streak_restore_confirm", emptySet()) }
val Res.string.streak_restore_dismiss: StringResource by lazy { StringResource("string:streak_restore_dismiss", "streak_restore_dismiss", emptySet()) }
val Res.string.streak_restore_title: StringResource by lazy { StringResource("string:streak_restore_title", "streak_restore_title", emptySet()) }
val Res.string.take_photo: StringResource by lazy { StringResource("string:take_photo", "take_photo", emptySet()) }
val Res.string.templates: StringResource by lazy { StringResource("string:templates", "templates", emptySet()) }
val Res.string.tertiary_action: StringResource by lazy { StringResource("string:tertiary_action", "tertiary_action", emptySet()) }
val Res.string.tile_calendar: StringResource by lazy { StringResource("string:tile_calendar", "tile_calendar", emptySet()) }
val Res.string.tile_downloads: StringResource by lazy { StringResource("string:tile_downloads", "tile_downloads", emptySet()) }
val Res.string.tile_favorites: StringResource by lazy { StringResource("string:tile_favorites", "tile_favorites", emptySet()) }
val Res.string.tile_history: StringResource by lazy { StringResource("string:tile_history", "tile_history", emptySet()) }
val Res.string.tile_messages: StringResource by lazy { StringResource("string:tile_messages", "tile_messages", emptySet()) }
val Res.string.tile_profile: StringResource by lazy { StringResource("string:tile_profile", "tile_profile", emptySet()) }
val Res.string.tile_search: StringResource by lazy { StringResource("string:tile_search", "tile_search", emptySet()) }
val Res.string.tile_settings: StringResource by lazy { StringResource("string:tile_settings", "tile_settings", emptySet()) }
val Res.string.title: StringResource by lazy { StringResource("string:title", "title", emptySet()) }
val Res.string.total_populations_no_value_chat_title: StringResource by lazy { StringResource("string:total_populations_no_value_chat_title", "total_populations_no_value_chat_title", emptySet()) }
val Res.string.usernameConsecutiveDots: StringResource by lazy { StringResource("string:usernameConsecutiveDots", "usernameConsecutiveDots", emptySet()) }
val Res.string.usernameConsecutiveUnderscores: StringResource by lazy { StringResource("string:usernameConsecutiveUnderscores", "usernameConsecutiveUnderscores", emptySet()) }
val Res.string.usernameEndsWithDot: StringResource by lazy { StringResource("string:usernameEndsWithDot", "usernameEndsWithDot", emptySet()) }
val Res.string.usernameEndsWithUnderscore: StringResource by lazy { StringResource("string:usernameEndsWithUnderscore", "usernameEndsWithUnderscore", emptySet()) }
val Res.string.usernamePlaceholder: StringResource by lazy { StringResource("string:usernamePlaceholder", "usernamePlaceholder", emptySet()) }
val Res.string.usernameSetFailed: StringResource by lazy { StringResource("string:usernameSetFailed", "usernameSetFailed", emptySet()) }
val Res.string.usernameStartsWithDot: StringResource by lazy { StringResource("string:usernameStartsWithDot", "usernameStartsWithDot", emptySet()) }
val Res.string.usernameStartsWithUnderscore: StringResource by lazy { StringResource("string:usernameStartsWithUnderscore", "usernameStartsWithUnderscore", emptySet()) }
val Res.string.usernameTaken: StringResource by lazy { StringResource("string:usernameTaken", "usernameTaken", emptySet()) }
val Res.string.username_consecutive_dots: StringResource by lazy { StringResource("string:username_consecutive_dots", "username_consecutive_dots", emptySet()) }
val Res.string.username_consecutive_underscores: StringResource by lazy { StringResource("string:username_consecutive_underscores", "username_consecutive_underscores", emptySet()) }
val Res.string.username_ends_with_dot: StringResource by lazy { StringResource("string:username_ends_with_dot", "username_ends_with_dot", emptySet()) }
val Res.string.username_ends_with_underscore: StringResource by lazy { StringResource("string:username_ends_with_underscore", "username_ends_with_underscore", emptySet()) }
val Res.string.username_starts_with_dot: StringResource by lazy { StringResource("string:username_starts_with_dot", "username_starts_with_dot", emptySet()) }
val Res.string.username_starts_with_underscore: StringResource by lazy { StringResource("string:username_starts_with_underscore", "username_starts_with_underscore", emptySet()) }
val Res.string.username_taken: StringResource by lazy { StringResource("string:username_taken", "username_taken", emptySet()) }
val Res.string.username_updated: StringResource by lazy { StringResource("string:username_updated", "username_updated", emptySet()) }
val Res.string.verifyButton: StringResource by lazy { StringResource("string:verifyButton", "verifyButton", emptySet()) }
val Res.string.video_call_preview: StringResource by lazy { StringResource("string:video_call_preview", "video_call_preview", emptySet()) }
val Res.string.video_message_preview: StringResource by lazy { StringResource("string:video_message_preview", "video_message_preview", emptySet()) }
val Res.string.view_friends_list: StringResource by lazy { StringResource("string:view_friends_list", "view_friends_list", emptySet()) }
val Res.string.view_profile: StringResource by lazy { StringResource("string:view_profile", "view_profile", emptySet()) }
val Res.string.voice_call_preview: StringResource by lazy { StringResource("string:voice_call_preview", "voice_call_preview", emptySet()) }
val Res.string.voice_message_preview: StringResource by lazy { StringResource("string:voice_message_preview", "voice_message_preview", emptySet()) }
val Res.string.wallpapers: StringResource by lazy { StringResource("string:wallpapers", "wallpapers", emptySet()) }
val Res.string.wrongCodeHint: StringResource by lazy { StringResource("string:wrongCodeHint", "wrongCodeHint", emptySet()) }
val Res.string.you: StringResource by lazy { StringResource("string:you", "you", emptySet()) }
val Res.string.you_replied: StringResource by lazy { StringResource("string:you_replied", "you_replied", emptySet()) }
val Res.plurals.group_members_count: PluralStringResource by lazy { PluralStringResource("plurals:group_members_count", "group_members_count", emptySet()) }
val Res.plurals.participants_count: PluralStringResource by lazy { PluralStringResource("plurals:participants_count", "participants_count", emptySet()) }
val Res.drawable.add: DrawableResource by lazy { DrawableResource("drawable:add", emptySet()) }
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
val Res.drawable.ic_more: DrawableResource by lazy { DrawableResource("drawable:ic_more", emptySet()) }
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
val Res.drawable.search: DrawableResource by lazy { DrawableResource("drawable:search", emptySet()) }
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
