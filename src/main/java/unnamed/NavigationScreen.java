/*
 * Enumerates the app's navigation screens and maps each to a fixed lower-case screen name, picked
 * by the constant's ordinal rather than its identifier, so several names differ from the constant
 * names; getValue and screenName return the same string.
 */
package unnamed;

public enum NavigationScreen {
    ROOT,
    PERMISSIONS,
    SIGN_IN_ADD_WIDGET,
    GET_STARTED,
    ONBOARDING_NEW_SUGGESTED,
    ONBOARDING_NEW_INVITE_SUGGESTIONS,
    ONBOARDING_NEW_INVITE_LINK,
    ONB_FRIENDS,
    ONBOARDING_NAME,
    ONBOARDING_AVATAR,
    ONBOARDING_FACES,
    ONBOARDING_NEW_EXTRA_SHARE,
    SET_BIRTHDAY,
    INBOX,
    WALL,
    GROUP,
    GROUP_PREVIEW,
    GROUP_MEMBERS,
    GROUP_INVITE,
    GROUP_RECAP_PREVIEW,
    GROUP_RECAP_FULLSCREEN,
    CHAT_CUSTOMIZATION,
    GROUP_WALL,
    GROUP_COLLAGE,
    GROUP_COLLAGE_SHARE,
    GROUP_ADD_PHOTOS,
    GROUP_QUIZ,
    GROUP_SET_APPEARANCE,
    GROUP_OPEN_LINK,
    GROUP_MEDIA_FULLSCREEN,
    /**
     * PROFILE (ordinal 30) maps to "user_profile" and GROUP_INVITE (18) to "album_members", so
     * match a screen string back to its constant through the switch, not the constant name.
     */
    PROFILE,
    PROFILE_FRIENDS,
    FRIENDS_INVITE,
    FRIENDS_CONNECT,
    FRIEND_REQUEST_PROMO,
    FRIENDS_DISCOVERY,
    CREATE_GROUP,
    WALL_RECAP,
    RECAPS_TAB,
    FEATURED_RECAPS_ARCHIVE,
    RECAP_SOURCE_PICKER,
    SPLIT_CHAT,
    SPLIT_RECAP,
    SPLIT_CALENDAR_DAY,
    PROFILE_SHARING,
    SPLITVIEW_SHARING,
    MATCHING,
    SONG_PICKER,
    WAITLIST;

    /** The screen name under the name Kotlin callers read (screenTagState.value.value). */
    public final String getValue() {
        return screenName();
    }

    /**
     * The case numbers are tied to declaration order: inserting, removing or reordering a constant
     * above WAITLIST shifts every later name onto the wrong screen unless the cases are
     * renumbered. Example: INBOX is the fourteenth constant, ordinal 13, which yields "chats";
     * GROUP at ordinal 15 yields "chat".
     */
    public final String screenName() {
        return switch (ordinal()) {
            case 0 -> "root";
            case 1 -> "app_permissions";
            case 2 -> "sign_in_add_widget";
            case 3 -> "get_started";
            case 4 -> "onboarding_friends_suggestions";
            case 5 -> "ranked_contacts";
            case 6 -> "unranked_contacts";
            case 7 -> "onb_friends";
            case 8 -> "onb_name";
            case 9 -> "onb_avatar";
            case 10 -> "friends_faces";
            case 11 -> "external_sharing";
            case 12 -> "birthday";
            case 13 -> "chats";
            case 14 -> "wall";
            case 15 -> "chat";
            case 16 -> "group_preview";
            case 17 -> "group_members";
            case 18 -> "album_members";
            case 19 -> "album_recap";
            case 20 -> "album_recap_fullscreen";
            case 21 -> "chat_customization";
            case 22 -> "group_wall";
            case 23 -> "endless_recap";
            case 24 -> "endless_recap_share_popup";
            case 25 -> "add_photos";
            case 26 -> "group_quiz";
            case 27 -> "name_album";
            case 28 -> "invite_link_promo";
            case 29 -> "fullscreen_media_viewer";
            case 30 -> "user_profile";
            case 31 -> "user_friends";
            case 32 -> "invite_friends";
            case 33 -> "find_friends";
            case 34 -> "friend_request_promo";
            case 35 -> "friends_discovery";
            case 36 -> "create_group";
            case 37 -> "wall_recap";
            case 38 -> "recap_tab";
            case 39 -> "featured_recaps_archive";
            case 40 -> "recap_source_picker";
            case 41 -> "split";
            case 42 -> "split_recap";
            case 43 -> "split_calendar_day";
            case 44 -> "profile_sharing";
            case 45 -> "splitview_sharing";
            case 46 -> "matching";
            case 47 -> "song_picker";
            case 48 -> "waitlist";
            // The 49 constants have ordinals 0 through 48, all covered above, so this branch is
            // only reached if a constant is added without a matching case.
            default -> {
                Unreachable.throwUnsupported();
                yield null;
            }
        };
    }

    NavigationScreen() {
    }
}
