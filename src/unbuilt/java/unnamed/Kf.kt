/*
 * Turns analytics events into a parameter map and a name for reporting. eventParams branches on
 * the event's type: most branches add entries to a shared mutable map, while some replace the
 * result with a map the event supplies itself, and in every case null values are removed before
 * returning. The companion's eventName maps each event to a fixed string, or to one built from a
 * screen value, and returns null only for user properties. eventParams is a suspend function
 * because two branches call observeAccount.observe(), so it must run inside a coroutine. The
 * private constants at the end supply the reply and chat type strings.
 */
package unnamed

/**
 * Holds only the account source used by the publish branches; as a data class, equality and copy
 * are based on observeAccount alone.
 */
data class AppAnalyticsData(
    val observeAccount: ObserveAccount,
) {
    /**
     * The result holds only non-null values; an event whose branch adds nothing, such as PhoneTap
     * or JoinDiscord, yields an empty map.
     */
    suspend fun eventParams(event: AnalyticsEvent): Map<String, Any> {
        // Values may be null here so branches can add optional fields without checks; the null
        // entries are dropped at the return.
        val params = mutableMapOf<String, Any?>()
        // Some events bring their own parameter map instead of filling the shared one
        var out: Map<String, Any?> = params
        // with makes params the implicit receiver for the calls in the branches below.
        with(params) {
            when (event) {
                is AnalyticsEvent.UserProperties -> {
                    // The event's own map becomes the result, so anything added to params would be
                    // ignored.
                    out = event.properties
                }

                is AnalyticsEvent.AppOpened -> {
                    // Map plus a pair builds a new map, and the event's source replaces any
                    // "source" already in properties: {"a" to 1} with source "push" gives {a=1,
                    // source=push}.
                    out = event.properties + ("source" to event.source)
                }

                is AnalyticsEvent.DeferredLinkOpened -> {}

                is AnalyticsEvent.ScreenRecord -> {
                    // The "screen_id" key is filled from event.screen.
                    putNullable("path", event.path)
                    putNullable("screen_id", event.screen)
                }

                is ScreenEvent -> {
                    // Covers every ScreenEvent subtype, such as ScreenOpen and ScreenClose, with
                    // the event's own map.
                    out = event.params()
                }

                AuthEvent.PhoneTap -> {}
                is AuthEvent.PhoneError -> {
                    // The enum constant's name is sent in lower case, so a constant named NETWORK
                    // becomes "network".
                    putNullable("type", event.type.name.lowercase())
                    putNullable("number", event.number)
                }

                AuthEvent.GetSms,
                AuthEvent.ResendSms,
                    -> {
                }

                is AuthEvent.SmsError -> {
                    putNullable("type", event.type.name.lowercase())
                    putNullable("number", event.number)
                }

                AuthEvent.GoogleTap,
                is AuthEvent.GoogleError,
                is AuthEvent.FacebookError,
                is AuthEvent.SnapchatError,
                AuthEvent.FacebookTap,
                is AuthEvent.SnapchatTap,
                    -> {
                }

                is AuthEvent.SignedIn -> {
                    // The provider is the lower-cased enum name, as with the error types above.
                    putNullable("user_id", event.userId)
                    putNullable("provider", event.authProvider.name.lowercase())
                }

                is OnboardingEvent.PhoneInputSuccess -> {
                    putNullable("duration", event.duration)
                    putNullable("number", event.number)
                }

                OnboardingEvent.AddNickname -> {}
                is OnboardingEvent.SetAvatar -> {
                    putNullable("source", event.source.name.lowercase())
                }

                is ProfileEvent.DownloadProfileData -> {
                    // This key is "user id" with a space, the same key used by DeleteAllData and
                    // ReportUser.
                    putNullable("user id", event.userId)
                }

                is ProfileEvent.DeleteAllData -> {
                    putNullable("user id", event.userId)
                }

                ProfileEvent.JoinDiscord -> {}
                is ProfileEvent.ReportUser -> {
                    putNullable("user id", event.userId)
                }

                ProfileEvent.TermsTap -> {}
                ProfileEvent.RateMeRequested -> {}
                ProfileEvent.SignOut -> {}

                is GroupAction.FriendsListTap -> {
                    // "my_profile" carries isAccount as it is.
                    putNullable("my_profile", event.isAccount)
                }

                is GroupAction.AddToGroupTap -> {}
                is MemoryEvent.FriendsContinueTap -> {
                    // The flag is inverted: enabled true is sent as disabled false.
                    putNullable("disabled", !event.enabled)
                }

                is MemoryEvent.SkipAddingFriendsTap -> {}
                is MemoryEvent.InviteSent -> {}
                is MemoryEvent.DeleteMemory -> {}
                is MemoryEvent.DeleteSingleMemory -> {}
                is MemoryEvent.DownloadAlbum -> {}
                is MemoryEvent.DownloadPhoto -> {}
                is MemoryEvent.ReportMemoryReply -> {
                    // reply_id becomes null, and so is dropped, when the reply, its id or its
                    // mediaId is missing.
                    putNullable("thread_id", event.groupId.id.toString())
                    putNullable("reply_id", event.reply?.id?.mediaId?.toString())
                }

                is MemoryEvent.SetAlbumName -> {
                    putNullable("name", event.name)
                }
                is MemoryEvent.PicPreviewTap -> {}

                is MemoryEvent.MemoryReplyPublish -> {
                    // The current account is read first so the author check below can look it up
                    // in the group.
                    val account = observeAccount.observe()
                    putNullable("thread_id", event.group.id.toString())
                    putNullable("is_memory", true)
                    val group = event.group
                    // author is true only when the account is in the collection returned by
                    // countRecentRemoteMembers.
                    putNullable("author", group.countRecentRemoteMembers().contains(account))
                    // indexOfFirst gives -1 when no item matches, so the 1-based memory_index is 0
                    // for a media item not in the group; a match at position 2 is sent as 3.
                    val groupIndex = group.collection.indexOfFirst { it.id == event.media.mediaId }
                    putNullable("memory_index", groupIndex + 1)
                    putNullable("reply_type", REPLY_TYPE_ALBUM_MEMORY)
                    // A null caption, null text or empty text all give false.
                    putNullable("caption", !event.media.caption?.text.isNullOrEmpty())
                    // Entries from the media content and then from the source's params are merged
                    // into the same map, before album_name is added.
                    for ((key, value) in event.media.content) {
                        putNullable(key, value)
                    }
                    for ((key, value) in event.media.source.params()) {
                        putNullable(key, value)
                    }
                    putNullable("album_name", group.name)
                }

                is Command.DeleteReply -> {
                    // The thread and reply ids both come from the reply's own id.
                    putNullable("thread_id", event.reply.id.groupId.toString())
                    putNullable("reply_id", event.reply.id.mediaId.toString())
                    // This when is an expression, so it must cover every ReplyContent kind; a new
                    // kind must be added here and in the matching mapping for Command.Publish.
                    val threadType = when (event.reply.content) {
                        is GroupReply.ReplyContent.AddedMedia -> REPLY_TYPE_ALBUM_MEMORIES_ADDED
                        is GroupReply.ReplyContent.MediaRecap -> REPLY_TYPE_ALBUM_RECAP
                        is GroupReply.ReplyContent.MemberJoined -> REPLY_TYPE_ALBUM_MEMBER_JOINED
                        GroupReply.ReplyContent.Unsupported -> REPLY_TYPE_UNKNOWN
                        is GroupReply.ReplyContent.Text -> REPLY_TYPE_TEXT
                    }
                    putNullable("type", threadType)
                    // Ownership is always sent as "author" for deletions.
                    putNullable("reply_ownership", "author")
                }

                is Command.ReportReply -> {
                    putNullable("thread_id", event.reply.id.groupId.toString())
                    putNullable("reply_id", event.reply.id.mediaId.toString())
                }

                is Command.Publish -> {
                    // Unlike MemoryReplyPublish, this branch sets is_memory to false and takes its
                    // ids from the reply.
                    val reply = event.params.reply
                    val account = observeAccount.observe()
                    putNullable("thread_id", reply.id.groupId.toString())
                    putNullable("reply_id", reply.id.mediaId.toString())
                    putNullable("is_memory", false)

                    // Only a group target has a group; gallery and record targets give null.
                    val group = when (val t = event.params.publishTarget) {
                        is PublishReplyEntry.GalleryEntry -> null
                        is PublishReplyEntry.GroupEntry -> t.group
                        is PublishReplyEntry.RecordEntry -> null
                    }
                    // author is left out entirely for gallery and record targets, rather than sent
                    // as false.
                    if (group != null)
                        putNullable("author", group.countRecentRemoteMembers().contains(account))

                    // A DIRECT group gives "dm" and a FRIEND group "album"; gallery and record
                    // targets also give "dm".
                    val chatType = when (val t = event.params.publishTarget) {
                        is PublishReplyEntry.GroupEntry -> when (t.group.type) {
                            GroupType.DIRECT -> REPLY_TYPE_DM
                            GroupType.FRIEND -> REPLY_TYPE_ALBUM
                        }

                        else -> REPLY_TYPE_DM
                    }
                    putNullable("chat_type", chatType)


                    // Only text replies carry a "message" parameter.
                    when (reply.content) {
                        is GroupReply.ReplyContent.Text -> {
                            putNullable("message", reply.content.message)
                        }

                        else -> {}
                    }
                    // Same content-to-type mapping as DeleteReply, sent under "reply_type" instead
                    // of "type".
                    val replyType = when (reply.content) {
                        is GroupReply.ReplyContent.AddedMedia -> REPLY_TYPE_ALBUM_MEMORIES_ADDED
                        is GroupReply.ReplyContent.MediaRecap -> REPLY_TYPE_ALBUM_RECAP
                        is GroupReply.ReplyContent.MemberJoined -> REPLY_TYPE_ALBUM_MEMBER_JOINED
                        GroupReply.ReplyContent.Unsupported -> REPLY_TYPE_UNKNOWN
                        is GroupReply.ReplyContent.Text -> REPLY_TYPE_TEXT
                    }
                    putNullable("reply_type", replyType)
                }

                is CameraEvent.CapturePhotoTap,
                is CameraEvent.RetakePhotoTap,
                CameraEvent.MemoriesPickerPublishTap,
                    -> {
                }

                is ShareEvent -> {
                    // Any ShareEvent subtype, such as ShareTap and ShareResult, supplies its own
                    // map.
                    out = event.params()
                }

                is PushNotificationEvent -> {
                    // Each value is looked up in the notification data by key; a missing key gives
                    // null and is dropped at the return.
                    putNullable("title", event.data["title"])
                    putNullable("body", event.data["body"])
                    putNullable("deeplink", event.data["deeplink"])
                    putNullable("type", event.data["type"])
                }
            }
        }

        // Nulls are filtered out first, which lets the following cast to Any succeed: {a=1,
        // b=null} becomes {a=1}.
        return out.filterValues { it != null }.mapValues { it.value as Any }
    }

    /**
     * eventName sits in the companion because it needs no account and takes only the event.
     */
    companion object {
        /**
         * The when is an expression, so every event type must have an entry. Some names are
         * shared, such as "reply_publish" for both publish events and "report_reply" for both
         * report events, and some contain spaces or a hyphen, which are kept as written.
         */
        fun eventName(event: AnalyticsEvent): String? =
            when (event) {
                is AnalyticsEvent.AppOpened -> "app_open"
                is AnalyticsEvent.DeferredLinkOpened -> "store_link_open"
                is AnalyticsEvent.ScreenRecord ->
                    when (event.type) {
                        // A screen recording event is named by its capture kind, one name for each
                        // of the two kinds.
                        CaptureKind.SCREENSHOT -> "screenshot_done"
                        CaptureKind.RECORD -> "screen_recording_done"
                    }

                is ScreenEvent.ScreenOpen ->
                    event.screen.value joinName "_screen_open"

                is ScreenEvent.ScreenClose ->
                    event.screen.value joinName "_screen_close"

                is PushNotificationEvent.PushReceived ->
                    "push-notif received"

                is AuthEvent.GoogleTap ->
                    "sign_up_google_tap"

                is AuthEvent.GoogleError ->
                    "auth_google_error"

                is AuthEvent.FacebookTap ->
                    "sign_up_facebook_tap"

                is AuthEvent.FacebookError ->
                    "auth_facebook_error"

                is AuthEvent.PhoneError ->
                    "auth_phone_error"

                is AuthEvent.SnapchatTap ->
                    "sign_up_snapchat_tap"

                is AuthEvent.SnapchatError ->
                    "auth_snapchat_error"

                is AuthEvent.SmsError ->
                    "auth_sms_error"

                is AuthEvent.GetSms ->
                    "get sms"

                is AuthEvent.ResendSms ->
                    "resend"

                is AuthEvent.SignedIn ->
                    "sign_in"

                is MemoryEvent.InviteSent ->
                    "invite_sent"

                is MemoryEvent.SkipAddingFriendsTap ->
                    "skip_adding_friends_tap"

                is MemoryEvent.FriendsContinueTap ->
                    "friends_continue_button_tap"

                is ProfileEvent.SignOut ->
                    "sign out"

                is ProfileEvent.DeleteAllData ->
                    "delete all data"

                is ProfileEvent.DownloadProfileData ->
                    "download profile data"

                is ProfileEvent.JoinDiscord ->
                    "join discord profile"

                is OnboardingEvent.AddNickname ->
                    "add nickname"

                is OnboardingEvent.SetAvatar ->
                    "set_avatar"

                is OnboardingEvent.PhoneInputSuccess ->
                    "phone_input_success"

                is ProfileEvent.TermsTap ->
                    "terms"

                is GroupAction.FriendsListTap ->
                    "profile_followers_tap"

                is GroupAction.AddToGroupTap ->
                    "profile_add_to_group_tap"

                is ProfileEvent.ReportUser ->
                    "report user"

                is MemoryEvent.DeleteMemory ->
                    "delete_memory"

                is MemoryEvent.DeleteSingleMemory ->
                    "delete_single_memory"

                is MemoryEvent.DownloadPhoto ->
                    "download_photo"

                is MemoryEvent.DownloadAlbum ->
                    "download_album"

                is MemoryEvent.ReportMemoryReply ->
                    "report_reply"

                is AuthEvent.PhoneTap ->
                    "sign_up_phone_tap"

                is MemoryEvent.SetAlbumName ->
                    "set_album_name"

                is MemoryEvent.MemoryReplyPublish ->
                    "reply_publish"

                is Command.Publish ->
                    "reply_publish"

                is Command.ReportReply ->
                    "report_reply"

                is Command.DeleteReply ->
                    "remove_reply"

                is AnalyticsEvent.UserProperties -> null

                is ProfileEvent.RateMeRequested ->
                    "thread_rate_me_requested"

                is CameraEvent.CapturePhotoTap ->
                    "capture_photo_tap"

                is CameraEvent.RetakePhotoTap -> "retake_photo_tap"
                is CameraEvent.MemoriesPickerPublishTap -> "memories_picker_publish_tap"
                is ShareEvent.ShareTap -> "share_tap"
                is ShareEvent.ShareResult -> "share_result"
                is MemoryEvent.PicPreviewTap -> "pic_preview_tap"
            }
    }
}

/**
 * DM and ALBUM are used only for chat_type and ALBUM_MEMORY only for MemoryReplyPublish; the other
 * values serve both the DeleteReply "type" and the Publish "reply_type".
 */
private const val REPLY_TYPE_DM = "dm"
private const val REPLY_TYPE_ALBUM = "album"
private const val REPLY_TYPE_ALBUM_MEMORY = "memory_photo"
private const val REPLY_TYPE_ALBUM_MEMORIES_ADDED = "album_memories_added"
private const val REPLY_TYPE_ALBUM_RECAP = "album_recap"
private const val REPLY_TYPE_ALBUM_MEMBER_JOINED = "album_member_joined"

private const val REPLY_TYPE_TEXT = "text"
private const val REPLY_TYPE_UNKNOWN = "unknown"
