/*
 * Builds two static int tables, sized by the number of ChatType and InviteType values. Fixed slots
 * get small positive numbers, and any slot not written stays 0.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$ChatType;
    public static final int[] $SwitchMap$unnamed$InviteType;

    static {
        int[] chatTypes = new int[ChatType.values().length];
        // Each write has its own try, so a NoSuchFieldError while reading a constant skips only
        // that entry and the table is still assigned.
        try {
            ChatType type = ChatType.DIRECT;
            chatTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.DIRECT;
            chatTypes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChatType type = ChatType.DIRECT;
            chatTypes[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChatType = chatTypes;
        int[] inviteTypes = new int[InviteType.values().length];
        try {
            InviteType type = InviteType.GROUP_JOIN;
            inviteTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InviteType = inviteTypes;
    }
}
