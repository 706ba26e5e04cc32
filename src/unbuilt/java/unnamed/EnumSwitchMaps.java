/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements. Each table
 * is sized to its enum's constant count, and every slot starts at 0, which matches no case. Each
 * assignment sits in its own NoSuchFieldError handler, so a failing entry leaves only that slot at
 * 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ModeOption;

    static {
        // For ModeOption only ordinal 1 maps to case 1, and every other ordinal stays 0. The enum
        // needs at least two constants: only NoSuchFieldError is caught, so an out-of-range index
        // would escape the static initializer.
        int[] modeMap = new int[ModeOption.values().length];
        try {
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeOption = modeMap;
        // Ordinals 0 to 3 map to cases 1 to 4, so AccountMenuEntry needs at least four constants.
        int[] menuMap = new int[AccountMenuEntry.values().length];
        try {
            menuMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AccountMenuEntry entry = AccountMenuEntry.ACCOUNT_MENU;
            menuMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AccountMenuEntry entry = AccountMenuEntry.ACCOUNT_MENU;
            menuMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AccountMenuEntry entry = AccountMenuEntry.ACCOUNT_MENU;
            menuMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 to 5 map to cases 1 to 6, so SectionKind needs at least six constants.
        int[] sectionMap = new int[SectionKind.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SectionKindCompanion companion = SectionKind.Companion;
            sectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SectionKindCompanion companion = SectionKind.Companion;
            sectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SectionKindCompanion companion = SectionKind.Companion;
            sectionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SectionKindCompanion companion = SectionKind.Companion;
            sectionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SectionKindCompanion companion = SectionKind.Companion;
            sectionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 to 9 map to cases 1 to 10, so ItemKind needs at least ten constants; any
        // constant beyond the tenth stays 0.
        int[] itemMap = new int[ItemKind.values().length];
        try {
            itemMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindCompanion companion = ItemKind.Companion;
            itemMap[9] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
