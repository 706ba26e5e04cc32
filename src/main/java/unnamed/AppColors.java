package unnamed;

/**
 * The theme's size scale (LocalDimens.compactSizes and comfortableSizes): twenty-nine steps in dp,
 * smallest first. Despite its name it holds no colours. SharedStyles.fromSettings makes the corner
 * shapes from the first twelve steps (radius1 to radius12); nothing in the files that build the
 * scale names the other seventeen, which keep their place in the constructor as size13 to size29.
 */
public final class AppColors {
    public final float radius1, radius2, radius3, radius4, radius5, radius6, radius7, radius8, radius9, radius10, radius11, radius12;
    public final float size13, size14, size15, size16, size17, size18, size19, size20, size21, size22, size23, size24, size25, size26, size27, size28, size29;

    public AppColors(float radius1, float radius2, float radius3, float radius4, float radius5, float radius6, float radius7, float radius8, float radius9, float radius10, float radius11, float radius12,
            float size13, float size14, float size15, float size16, float size17, float size18, float size19, float size20, float size21, float size22, float size23, float size24, float size25, float size26, float size27, float size28, float size29) {
        this.radius1 = radius1; this.radius2 = radius2; this.radius3 = radius3; this.radius4 = radius4; this.radius5 = radius5; this.radius6 = radius6;
        this.radius7 = radius7; this.radius8 = radius8; this.radius9 = radius9; this.radius10 = radius10; this.radius11 = radius11; this.radius12 = radius12;
        this.size13 = size13; this.size14 = size14; this.size15 = size15; this.size16 = size16; this.size17 = size17; this.size18 = size18; this.size19 = size19; this.size20 = size20; this.size21 = size21;
        this.size22 = size22; this.size23 = size23; this.size24 = size24; this.size25 = size25; this.size26 = size26; this.size27 = size27; this.size28 = size28; this.size29 = size29;
    }
}
