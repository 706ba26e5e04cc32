package unnamed;

public abstract class LocalDimens {
    public static final AppColors compactSizes = new AppColors(2.0f, 3.0f, 4.0f, 6.0f, 8.0f, 10.0f, 12.0f, 14.0f, 16.0f, 18.0f, 20.0f, 22.0f, 24.0f, 28.0f, 32.0f, 36.0f, 40.0f, 42.0f, 44.0f, 48.0f, 56.0f, 60.0f, 64.0f, 68.0f, 72.0f, 80.0f, 128.0f, 152.0f, 240.0f);
    public static final AppColors comfortableSizes = new AppColors(1.0f, 2.0f, 3.0f, 4.0f, 5.0f, 6.0f, 8.0f, 9.0f, 10.0f, 12.0f, 14.0f, 14.0f, 16.0f, 18.0f, 22.0f, 24.0f, 26.0f, 28.0f, 30.0f, 32.0f, 38.0f, 40.0f, 42.0f, 46.0f, 48.0f, 54.0f, 86.0f, 102.0f, 161.0f);
    /** The scale as screens read it (LocalDimens.current): the compact one, since no theme provides another. */
    public static final AppColors current = compactSizes;
    public static final ThemeSpec defaultSpacing = new ThemeSpec(() -> compactSizes, (byte) 1); // TaggedSupplier kind 11's value
}
