/*
 * Holds two int tables, built once when the class loads, that map enum ordinals to case numbers
 * for switch statements. Any ordinal not assigned keeps 0, which matches no case.
 */
package unnamed;

public abstract class EnumSwitchMaps4 {
    public static final int[] $SwitchMap$unnamed$ActivityType;
    public static final int[] $SwitchMap$unnamed$ConversationType;

    // Ordinal-to-case tables for switches over the two enums
    static {
        int[] activityTypes = new int[ActivityType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError on one constant leaves the
        // other entries filled.
        try {
            ActivityType activityType = ActivityType.GROUP_JOIN;
            // Only ordinal 1 gets case 1; every other ordinal of this enum reads 0.
            activityTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ActivityType = activityTypes;
        // The six writes fill ordinals 3, 1, 0, 2, 4, 5 with cases 1 to 6. So ordinal 0 maps to
        // case 3 and ordinal 3 maps to case 1.
        int[] conversationTypes = new int[ConversationType.values().length];
        try {
            ConversationType conversationType = ConversationType.DIRECT;
            conversationTypes[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationType conversationType = ConversationType.DIRECT;
            conversationTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationType conversationType = ConversationType.DIRECT;
            conversationTypes[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationType conversationType = ConversationType.DIRECT;
            conversationTypes[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationType conversationType = ConversationType.DIRECT;
            conversationTypes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationType conversationType = ConversationType.DIRECT;
            conversationTypes[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConversationType = conversationTypes;
    }
}
