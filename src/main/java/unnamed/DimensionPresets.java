package unnamed;

/**
 * Another name of LocalDimens, the theme's size-scale local (its defaultSpacing and the rest come
 * from there). local is the name GifPickerKt and other screens read it under.
 */
public abstract class DimensionPresets extends LocalDimens {
    public static final ThemeSpec local = LocalDimens.defaultSpacing;
}
