/*
 * Each array slot maps an enum ordinal to a case number counted from 1, and an unmapped ordinal
 * stays 0, which selects a switch's default branch. Every store sits in its own try that swallows
 * NoSuchFieldError, so a missing constant leaves only its own slot 0 instead of failing class
 * initialization.
 */
package unnamed;

// Ordinal-to-case tables for switches over these enums.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Recurrence;

    static {
        // Sized by the enum's constant count. Recurrence needs at least five constants, because
        // index 4 is written and ArrayIndexOutOfBoundsException is not caught. Ordinal 3 maps to
        // case 1 and ordinal 4 to case 2.
        int[] recurrenceMap = new int[Recurrence.values().length];
        try {
            recurrenceMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Recurrence daily = Recurrence.DAILY;
            recurrenceMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$Recurrence = recurrenceMap;
        // LayoutType ordinal 0 maps to case 1 and ordinal 1 to case 2.
        int[] layoutMap = new int[LayoutType.values().length];
        try {
            layoutMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LayoutType collage = LayoutType.COLLAGE;
            layoutMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // PanelSection ordinals 0, 1 and 2 map to cases 1, 2 and 3 in order.
        int[] sectionMap = new int[PanelSection.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PanelSection tools = PanelSection.TOOLS;
            sectionMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PanelSection tools = PanelSection.TOOLS;
            sectionMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // ChatCapability needs at least eight constants. The order is not ordinal order: ordinals
        // 4, 0, 1, 5, 3, 2, 6, 7 get cases 1 to 8, so ordinal 5 selects case 4.
        int[] capabilityMap = new int[ChatCapability.values().length];
        try {
            capabilityMap[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatCapability chatManagement = ChatCapability.CHAT_MANAGEMENT;
            capabilityMap[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatCapability chatManagement = ChatCapability.CHAT_MANAGEMENT;
            capabilityMap[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatCapability chatManagement = ChatCapability.CHAT_MANAGEMENT;
            capabilityMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatCapability chatManagement = ChatCapability.CHAT_MANAGEMENT;
            capabilityMap[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatCapability chatManagement = ChatCapability.CHAT_MANAGEMENT;
            capabilityMap[2] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatCapability chatManagement = ChatCapability.CHAT_MANAGEMENT;
            capabilityMap[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ChatCapability chatManagement = ChatCapability.CHAT_MANAGEMENT;
            capabilityMap[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
