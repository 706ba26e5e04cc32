/*
 * Holds the string keys for stored preferences as shared Tag2 constants created once in a static
 * initializer, plus ALL_KEY_NAMES, a set of key strings taken from some of those constants. The
 * class is abstract and has only static members, so it is used solely through its fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class PreferenceKeys {
    /**
     * Holds the names of six tags only: swipe tip, video hint, the media suggestions tip, profile
     * wall tip, device id and should_face_swap_stickers.
     */
    public static final Set ALL_KEY_NAMES;
    public static final Tag2 CONTACTS_FIND_FRIENDS_NOTICE_CLOSED_TIMESTAMP_MS;
    public static final Tag2 DEVICE_ID;
    public static final Tag2 FACE_SWAP_STICKERS_TIP_SESSIONS;
    public static final Tag2 FIRST_TIME;
    public static final Tag2 LAST_LAUNCHED_VERSION_CODE;
    public static final Tag2 NOTIFICATIONS_NOTICE_CLOSED_TIMESTAMP_MS;
    public static final Tag2 NOTIFICATIONS_POPUP_CLOSED_TIMESTAMP_MS;
    public static final Tag2 RECAP_READY_SEEN_TIMESTAMP_MS;
    public static final Tag2 SHARE_MUSIC_NEW_BADGE_SHOWN;
    public static final Tag2 SHARE_MUSIC_TEMPLATE_HINT_SHOWN;
    public static final Tag2 SHOULD_AUTO_LOGIN;
    public static final Tag2 SHOULD_FACE_SWAP_STICKERS;
    public static final Tag2 SHOULD_SHOW_FACE_SWAP_STICKERS_TIP;
    public static final Tag2 SHOULD_SHOW_MATCHING_SWIPING_TOOLTIP;
    public static final Tag2 SHOULD_SHOW_MATCHING_TAB;
    public static final Tag2 SHOULD_SHOW_PROFILE_BUILDER_INTRO;
    public static final Tag2 SHOULD_SHOW_PROFILE_WALL_TIP;
    public static final Tag2 SHOULD_SHOW_SPLIT_INBOX_SHARE_FEEDBACK;
    public static final Tag2 SHOULD_SHOW_SWIPE_TIP;
    public static final Tag2 SHOULD_SHOW_VIDEO_HINT;
    public static final Tag2 VIEWED_UNSUPPORTED_REPLY_IDS;

    static {
        // Each constant wraps its stored key string, and several strings differ from the field
        // name, as should_show_video_hint4 does for SHOULD_SHOW_VIDEO_HINT, so match keys by the
        // string rather than the field.
        Tag2 tag22 = new Tag2("first_time");
        FIRST_TIME = tag22;
        SHOULD_AUTO_LOGIN = new Tag2("should_auto_login");
        Tag2 tag23 = new Tag2("should_show_swipe_tip");
        SHOULD_SHOW_SWIPE_TIP = tag23;
        Tag2 tag24 = new Tag2("should_show_video_hint4");
        SHOULD_SHOW_VIDEO_HINT = tag24;
        // This key has no public field and is reachable only through ALL_KEY_NAMES.
        Tag2 tag25 = new Tag2("should_show_Media_suggestions_tip");
        SHOULD_SHOW_PROFILE_WALL_TIP = new Tag2("should_show_profile_wall_tip");
        NOTIFICATIONS_NOTICE_CLOSED_TIMESTAMP_MS = new Tag2("notifications_notice_closed_timestamp_ms");
        CONTACTS_FIND_FRIENDS_NOTICE_CLOSED_TIMESTAMP_MS = new Tag2("contacts_find_friends_notice_closed_timestamp_ms");
        NOTIFICATIONS_POPUP_CLOSED_TIMESTAMP_MS = new Tag2("notifications_popup_closed_timestamp_ms");
        DEVICE_ID = new Tag2("device_id");
        Tag2 tag26 = new Tag2("should_show_face_swap_stickers_tip_1");
        SHOULD_SHOW_FACE_SWAP_STICKERS_TIP = tag26;
        FACE_SWAP_STICKERS_TIP_SESSIONS = new Tag2("face_swap_stickers_tip_sessions");
        Tag2 tag27 = new Tag2("should_face_swap_stickers");
        SHOULD_FACE_SWAP_STICKERS = tag27;
        RECAP_READY_SEEN_TIMESTAMP_MS = new Tag2("recap_ready_seen_timestamp_ms");
        SHOULD_SHOW_PROFILE_BUILDER_INTRO = new Tag2("should_show_profile_builder_intro");
        SHOULD_SHOW_MATCHING_SWIPING_TOOLTIP = new Tag2("should_show_matching_swiping_tooltip_key");
        SHOULD_SHOW_MATCHING_TAB = new Tag2("should_show_matching_tab_key");
        SHOULD_SHOW_SPLIT_INBOX_SHARE_FEEDBACK = new Tag2("should_show_split_inbox_share_feedback_key");
        SHARE_MUSIC_TEMPLATE_HINT_SHOWN = new Tag2("share_music_template_hint_shows");
        SHARE_MUSIC_NEW_BADGE_SHOWN = new Tag2("share_music_new_badge_shows");
        LAST_LAUNCHED_VERSION_CODE = new Tag2("last_launched_version_code");
        VIEWED_UNSUPPORTED_REPLY_IDS = new Tag2("viewed_unsupported_reply_ids");
        // The array reads fields assigned above, so it has to stay after those assignments; placed
        // earlier, it would hold nulls and reading value below would throw.
        Tag2[] tag2Arr = {tag23, tag24, tag25, SHOULD_SHOW_PROFILE_WALL_TIP, DEVICE_ID, tag27};
        Iterable iterable = (Iterable) ArrayUtils2.asList(tag2Arr);
        // The list is presized through CollectionsKt2.sizeOrDefault and receives each tag's value
        // string in array order.
        ArrayList arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Tag2) it.next()).value);
        }
        // ALL_KEY_NAMES holds whatever H0 returns for the collected names.
        ALL_KEY_NAMES = CollectionsKt.H0(arrayList);
    }
}
