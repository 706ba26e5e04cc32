/*
 * Builds two shared defaults once at class load: a text style key derived from
 * TextStyleKey.DEFAULT with a half-fraction StyleSpec, and a ThemeSpec. applyFallback fills in a
 * missing font source on a key.
 */
package unnamed;

public abstract class DefaultTextStyles {
    public static final TextStyleKey DEFAULT_STYLE;
    public static final ThemeSpec DEFAULT_PROVIDER;

    static {
        Object defaultSpec = StyleSpec.DEFAULT;
        // Checks the 0.5f fraction before it goes into the StyleSpec below.
        FractionChecks.validate(0.5f);
        StyleSpec styleSpec = new StyleSpec(0, 0, 0.5f);
        DEFAULT_STYLE = TextStyleKey.copy(TextStyleKey.DEFAULT, 0L, 0L, null, null, 0L, 0, 0L, styleSpec, 15204351);
        DEFAULT_PROVIDER = new ThemeSpec(new LazyFactory2((byte) 7), (byte) 1);
    }

    public static final TextStyleKey applyFallback(TextStyleKey textStyleKey, FontSource fallback) {
        // Keys that already have a font source are returned as the same instance; only keys
        // without one are copied with the fallback.
        if (textStyleKey.style.fontSource != null) {
            return textStyleKey;
        }
        return TextStyleKey.copy(textStyleKey, 0L, 0L, null, fallback, 0L, 0, 0L, null, 16777183);
    }
}
