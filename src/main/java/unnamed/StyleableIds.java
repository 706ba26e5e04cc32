/*
 * Holds fixed int identifier arrays as shared static constants on a class that is never
 * instantiated. Some arrays are empty, and the others hold between one and seven values. Every
 * non-empty array lists its values in ascending order, and some values appear in more than one
 * array.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so callers use the arrays directly and never
 * create an instance.
 */
public abstract class StyleableIds {
    /**
     * An empty array has length zero, so any index into it throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_A = {};
    /**
     * final fixes only the array reference, so any caller can still overwrite elements, and every
     * other user of the array would see the change.
     */
    public static final int[] ATTRS_B = {16842931};
    public static final int[] ATTRS_C = {16843071};
    public static final int[] ATTRS_D = {2130968632, 2130968634, 2130968676, 2130968794, 2130968923, 2130968962};
    public static final int[] ATTRS_E = {};
    public static final int[] ATTRS_F = {16843033, 2130968913, 2130968951, 2130968952};
    public static final int[] ATTRS_G = {16843074, 2130968948, 2130968949, 2130968950};
    /**
     * This is the longest array, at seven values, which run in ascending order like those of every
     * other non-empty array.
     */
    public static final int[] ATTRS_H = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTRS_I = {};
    public static final int[] ATTRS_J = {};
    public static final int[] ATTRS_K = {2130968618};
    public static final int[] ATTRS_L = {16843016, 2130968668, 2130968669, 2130968670};
    public static final int[] ATTRS_M = {16843015, 2130968645, 2130968652, 2130968653};
    public static final int[] ATTRS_N = {};
    public static final int[] ATTRS_O = {16843436, 16843437};
    public static final int[] ATTRS_P = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_Q = {};
    public static final int[] ATTRS_R = {};
    public static final int[] ATTRS_S = {16843126, 16843465, 2130968856};
    public static final int[] ATTRS_T = {2130968857, 2130968860};
    public static final int[] ATTRS_U = {16842930, 16843126, 16843131, 16843362, 2130968866};
    public static final int[] ATTRS_V = {};
    public static final int[] ATTRS_W = {};
    public static final int[] ATTRS_X = {16842752, 16842970, 2130968858, 2130968859, 2130968943};
    public static final int[] ATTRS_Y = {16842964, 2130968636, 2130968637};
    public static final int[] ATTRS_Z = {16842960, 16842994, 16842995};
}
