/*
 * Fills the analytics property map given to invoke and returns that same map, with entries chosen
 * by the kind byte. Kinds 0 and 1 read the current ThemeTokens from chatState and add a photo
 * count, a chat type, an optional subtype from MatchHelper and the source. The two give identical
 * entries and differ only in how their null checks are nested. Any other kind, including the 2 set
 * by the three-argument constructor, reads chatState as a CollageState and adds recap entries plus
 * a picture count.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ChatAnalyticsMapper implements Function1 {
    public final byte kind;
    /**
     * Read anew on each invoke, so the map reflects the state at call time. It must hold an
     * ItemState for kinds 0 and 1 and a CollageState for any other kind, or the cast fails.
     */
    public final MutableState chatState;
    /**
     * Kinds 0 and 1 pass it to MatchHelper.matchLabel as the key; other kinds write it under
     * "source" when it is non-null.
     */
    public final String chatKey;
    /**
     * Written under "source" for kinds 0 and 1, but under "recap_type" for any other kind.
     */
    public final String source;

    public ChatAnalyticsMapper(final MutableState chatState, final String s, final String s2, final byte kind) {
        this.kind = kind;
        this.chatState = chatState;
        this.chatKey = s;
        this.source = s2;
    }

    /**
     * Fixes kind at 2, which invoke handles in its default recap branch; the string arguments keep
     * the same field order as the four-argument constructor.
     */
    public ChatAnalyticsMapper(String s, String s2, MutableState chatState) {
        this.kind = 2;
        this.chatKey = s;
        this.source = s2;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(final Object o) {
        byte kind = this.kind;
        MutableState chatState = this.chatState;
        String source = this.source;
        String chatKey = this.chatKey;
        switch (kind) {
            case 0: {
                Map map = (Map) o;
                map.getClass();
                ContentHolder content = ((ItemState) chatState.getValue()).content;
                // Content of any other type leaves themeTokens null, and the map then gets 0
                // photos, chat type "unknown", and whatever matchLabel returns for a null group.
                ThemeTokens themeTokens = content instanceof ThemeTokens ? (ThemeTokens) content : null;

                Group group;
                GroupType groupType;
                if (themeTokens != null && (group = themeTokens.group) != null) {
                    groupType = group.type;
                } else {
                    groupType = null;
                }
                int photoCount = 0;
                // The photo count is left out only for DIRECT groups. A missing group still
                // records 0, because a null group type is not DIRECT.
                if (groupType != GroupType.DIRECT) {
                    if (themeTokens != null) {
                        Group photoGroup = themeTokens.group;
                        if (photoGroup != null) {
                            // The count is the size of the group's collection; a group holding 4
                            // items writes 4.
                            photoCount = photoGroup.collection.getSize();
                        }
                    }
                    map.put("number_of_photos_added", photoCount);
                }
                String chatType;
                Group typedGroup;
                GroupType type;
                if (themeTokens != null && (typedGroup = themeTokens.group) != null && (type = typedGroup.type) != null) {
                    // Labels come from the enum ordinal: 0 and 2 map to an empty string, and 1, 3,
                    // 4 and 5 map to album, saved, room and unsupported. Reordering the GroupType
                    // constants therefore changes these labels.
                    switch (type.ordinal()) {
                        case 0: {
                            chatType = "";
                            break;
                        }
                        case 1: {
                            chatType = "album";
                            break;
                        }
                        case 2: {
                            chatType = "";
                            break;
                        }
                        case 3: {
                            chatType = "saved";
                            break;
                        }
                        case 4: {
                            chatType = "room";
                            break;
                        }
                        case 5: {
                            chatType = "unsupported";
                            break;
                        }
                        default: {
                            ErrorHelper.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
                else {
                    // Reached whenever the tokens, the group or its type is null.
                    chatType = "unknown";
                }
                map.put("chat_type", chatType);
                Group subtypeGroup = themeTokens != null ? themeTokens.group : null;
                // matchLabel may receive a null group. A null result adds no chat_subtype entry.
                String matchLabel = MatchHelper.matchLabel(subtypeGroup, chatKey);
                if (matchLabel != null) {
                    map.put("chat_subtype", matchLabel);
                }
                // The source is put without a null check here, unlike the default branch, which
                // skips a null value.
                map.put("source", source);
                return map;
            }
            // Builds the same entries as kind 0. Only the chat-type null checks are nested instead
            // of chained, with "unknown" repeated in each else branch.
            case 1: {
                Map map = (Map) o;
                map.getClass();
                ContentHolder content = ((ItemState) chatState.getValue()).content;
                ThemeTokens themeTokens = content instanceof ThemeTokens ? (ThemeTokens) content : null;

                Group group;
                GroupType groupType;
                if (themeTokens != null && (group = themeTokens.group) != null) {
                    groupType = group.type;
                }
                else {
                    groupType = null;
                }
                int photoCount = 0;
                if (groupType != GroupType.DIRECT) {
                    if (themeTokens != null) {
                        Group photoGroup = themeTokens.group;
                        if (photoGroup != null) {
                            photoCount = photoGroup.collection.getSize();
                        }
                    }
                    map.put("number_of_photos_added", photoCount);
                }
                String string;
                if (themeTokens != null) {
                    Group typedGroup = themeTokens.group;
                    if (typedGroup != null) {
                        GroupType type = typedGroup.type;
                        if (type != null) {
                            // Uses the same ordinal-to-label table as kind 0, so any change must
                            // be made in both places.
                            switch (type.ordinal()) {
                                case 0: {
                                    string = "";
                                    break;
                                }
                                case 1: {
                                    string = "album";
                                    break;
                                }
                                case 2: {
                                    string = "";
                                    break;
                                }
                                case 3: {
                                    string = "saved";
                                    break;
                                }
                                case 4: {
                                    string = "room";
                                    break;
                                }
                                case 5: {
                                    string = "unsupported";
                                    break;
                                }
                                default: {
                                    ErrorHelper.noWhenBranchMatched();
                                    return null;
                                }
                            }
                        }
                        else {
                            string = "unknown";
                        }
                    }
                    else {
                        string = "unknown";
                    }
                }
                else {
                    string = "unknown";
                }
                map.put("chat_type", string);
                Group subtypeGroup = themeTokens != null ? themeTokens.group : null;
                String matchLabel = MatchHelper.matchLabel(subtypeGroup, chatKey);
                if (matchLabel != null) {
                    map.put("chat_subtype", matchLabel);
                }
                map.put("source", source);
                return map;
            }
            default: {
                Map map = (Map) o;
                map.getClass();
                // Each optional string is written only when it is non-null, while recap_state is
                // always "new".
                if (chatKey != null) {
                    map.put("source", chatKey);
                }
                if (source != null) {
                    map.put("recap_type", source);
                }
                map.put("recap_state", "new");
                // The picture count is the size of visibleItemIds, so three visible ids give 3.
                map.put("number_of_pics", ((CollageState) chatState.getValue()).visibleItemIds.size());
                return map;
            }
        }
    }
}
