/*
 * Builds lookup arrays once at class load that turn enum constants into small case numbers, each
 * array sized to its enum's constant count. Fixed-index arrays hold i+1 at index i, and the
 * FrameStyle array is filled through ordinal(). Only the SourceKind and MemberRole arrays are
 * published through static fields; the others are filled as locals inside the initializer.
 */
package unnamed;

/**
 * Holds enum-to-case-index maps used by switch statements.
 */
public abstract class EnumSwitchMaps2 {
    /**
     * Indices 0 to 3 hold 1 to 4, so a constant with ordinal 2 maps to case 3; a slot left at 0
     * matches none of these case numbers.
     */
    public static final int[] $SwitchMap$unnamed$SourceKind;
    public static final int[] $SwitchMap$unnamed$MemberRole;

    static {
        int[] sourceKindMap = new int[SourceKind.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves only that slot at 0 instead
        // of aborting class initialization.
        try {
            sourceKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading REMOTE does not decide the slot, which is written by fixed index; these
            // writes require SourceKind to have at least four constants.
            SourceKind kind = SourceKind.REMOTE;
            sourceKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SourceKind kind = SourceKind.REMOTE;
            sourceKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SourceKind kind = SourceKind.REMOTE;
            sourceKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] reactionTypeMap = new int[ReactionType.values().length];
        try {
            reactionTypeMap[ReactionType.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SourceKind = sourceKindMap;
        int[] memberRoleMap = new int[MemberRole.values().length];
        try {
            memberRoleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MemberRole role = MemberRole.OWNER;
            memberRoleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MemberRole role = MemberRole.OWNER;
            memberRoleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MemberRole role = MemberRole.OWNER;
            memberRoleMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Filled through ordinal(), so the slots follow the named constants whatever their
        // declaration order: SEGMENTED 1, POLAROID 2, TAPE 3, POST_STAMP 4, REGULAR 5.
        int[] frameStyleMap = new int[FrameStyle.values().length];
        try {
            frameStyleMap[FrameStyle.SEGMENTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frameStyleMap[FrameStyle.POLAROID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frameStyleMap[FrameStyle.TAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frameStyleMap[FrameStyle.POST_STAMP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            frameStyleMap[FrameStyle.REGULAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MemberRole = memberRoleMap;
        // Six fixed slots, so ChannelType must have at least six constants; ordinal 5 maps to 6.
        int[] channelTypeMap = new int[ChannelType.values().length];
        try {
            channelTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChannelType type = ChannelType.DIRECT;
            channelTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChannelType type = ChannelType.DIRECT;
            channelTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ChannelType type = ChannelType.DIRECT;
            channelTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ChannelType type = ChannelType.DIRECT;
            channelTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ChannelType type = ChannelType.DIRECT;
            channelTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
