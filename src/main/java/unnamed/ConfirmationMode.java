/*
 * Three confirmation settings with byte codes 0, 1 and 2, each narrowed from a long, plus a set
 * holding all three constants.
 */
package unnamed;

import java.util.EnumSet;

public enum ConfirmationMode {
    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    public static final EnumSet ALL_VALUES;
    public final byte value;

    static {
        EnumSet set = EnumSet.allOf(ConfirmationMode.class);
        ALL_VALUES = set;
    }

    ConfirmationMode(long value) {
        this.value = (byte) ((int) value);
    }
}
