/*
 * Holds two defaults built once when the class loads: a ThemeSpec wrapping a FallbackRule created
 * with byte 9, and a ScrollDampingCurve.
 */
package unnamed;

public abstract class SharedDefaults3 {
    public static final ThemeSpec DEFAULT_THEME;
    public static final ScrollDampingCurve DEFAULT_SHAPES;

    static {
        final FallbackRule fallbackRule = new FallbackRule((byte) 9);
        DEFAULT_THEME = new ThemeSpec(fallbackRule, (byte) 0);
        DEFAULT_SHAPES = new ScrollDampingCurve();
    }
}
