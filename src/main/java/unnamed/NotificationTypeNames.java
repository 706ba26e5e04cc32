/*
 * Turns each kind of WidgetAction into a string key, and adds a helper that looks up a class by
 * name. toCommonKey and toWidgetKey check the action's runtime type in the same order and mostly
 * give the same keys. They differ in two places. toCommonKey gives StreakIsFinishing, AddWidget
 * and FriendSuggestionInput the same key, "add_common", while toWidgetKey gives "add_widget" to
 * the first two and "friend_suggestion" to the third. Only toWidgetKey adds the room id to the
 * RoomsUpdateInput key. For a type neither method knows, both call Unreachable.throwUnsupported.
 */
package unnamed;

public abstract class NotificationTypeNames {
    /**
     * Keys that carry an id tell instances of the same type apart; the others give one key for the
     * whole type.
     */
    public static String toCommonKey(WidgetAction obj) {
        if (obj instanceof MemoryNotification) {
            // guess: the memory's id is its media id (Media3 holds no id of its own).
            return "memory_".concat(((MemoryNotification) obj).memory.getMediaId().toString());
        }
        if (obj instanceof MultipleMemoryNotification) {
            return "multiple_memory";
        }
        if (obj instanceof SplitMemory) {
            // One key for each group, so two split memories in the same group get the same key.
            return "split_memory_".concat(((SplitMemory) obj).getGroupInfo().getId().toString());
        }
        if (obj instanceof Poke) {
            Poke f = (Poke) obj;
            // The key joins group id and profile id, for example group "g1" and profile "p2" give
            // "poke_g1_p2".
            return "poke_" + f.getGroupInfo().getId().toString() + "_" + f.getProfile().getId();
        }
        if (obj instanceof DailyNotification) {
            return "daily";
        }
        // These three types share one key here, while toWidgetKey keeps FriendSuggestionInput
        // apart.
        if ((obj instanceof StreakIsFinishing) || (obj instanceof AddWidget) || (obj instanceof FriendSuggestionInput)) {
            return "add_common";
        }
        if (obj instanceof RecapReadyInput) {
            return "recap_ready";
        }
        if (obj instanceof RecapRequest) {
            return "featured_recap_ready";
        }
        if (obj instanceof SplitInboxEmpty) {
            return "split_inbox_empty";
        }
        if (obj instanceof RoomsOwnerIntro) {
            return "rooms_owner_intro";
        }
        if (obj instanceof RoomsUpdateInput) {
            return "room_update";
        }
        if (obj instanceof HolidayTreeReward) {
            return "holiday_tree_reward";
        }
        // Reached only for a type matched by none of the checks above; the null is returned only
        // if throwUnsupported comes back.
        Unreachable.throwUnsupported();
        return null;
    }

    /**
     * Same order of checks as toCommonKey, but the keys here are finer in two cases.
     */
    public static String toWidgetKey(WidgetAction obj) {
        if (obj instanceof MemoryNotification) {
            return "memory_".concat(((MemoryNotification) obj).memory.getMediaId().toString());
        }
        if (obj instanceof MultipleMemoryNotification) {
            return "multiple_memory";
        }
        if (obj instanceof SplitMemory) {
            return "split_memory_".concat(((SplitMemory) obj).getGroupInfo().getId().toString());
        }
        if (obj instanceof Poke) {
            Poke f = (Poke) obj;
            return "poke_" + f.getGroupInfo().getId().toString() + "_" + f.getProfile().getId();
        }
        if (obj instanceof DailyNotification) {
            return "daily";
        }
        // StreakIsFinishing and AddWidget skip this block and both end at the "add_widget" return
        // after it.
        if (!(obj instanceof StreakIsFinishing) && !(obj instanceof AddWidget)) {
            if (obj instanceof FriendSuggestionInput) {
                return "friend_suggestion";
            }
            if (obj instanceof RecapReadyInput) {
                return "recap_ready";
            }
            if (obj instanceof RecapRequest) {
                return "featured_recap_ready";
            }
            if (obj instanceof SplitInboxEmpty) {
                return "split_inbox_empty";
            }
            if (obj instanceof RoomsOwnerIntro) {
                return "rooms_owner_intro";
            }
            if (obj instanceof RoomsUpdateInput) {
                // Each room gets its own key here, for example roomId 7 gives "room_update_7",
                // while toCommonKey gives all rooms "room_update".
                return "room_update_" + ((RoomsUpdateInput) obj).roomId;
            }
            if (obj instanceof HolidayTreeReward) {
                return "holiday_tree_reward";
            }
            Unreachable.throwUnsupported();
            return null;
        }
        return "add_widget";
    }

    /**
     * Passes false for initialization, so the class's static initializers do not run during the
     * lookup; a class that is not found gives null instead of an exception.
     */
    public static final Class loadClassOrNull(String str, ClassLoader classLoader) {
        try {
            return Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
