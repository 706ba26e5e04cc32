/*
 * Holds four colors packed as longs, named background, ripples, paw and text, and gives them value
 * semantics. equals compares each pair through ColorDefaults.isEqual, hashCode folds the four into
 * one int, and toString prints each color through Color2.format. All fields are final and set only
 * in the constructor.
 */
package unnamed;

public final class PokeTierColors {
    public final long background;
    public final long ripples;
    public final long paw;
    public final long text;

    public PokeTierColors(long background, long ripples, long paw, long text) {
        this.background = background;
        this.ripples = ripples;
        this.paw = paw;
        this.text = text;
    }

    @Override
    public final boolean equals(Object comparable) {
        if (this == comparable) {
            return true;
        }

        if (!(comparable instanceof PokeTierColors)) {
            return false;
        }

        PokeTierColors peaches = (PokeTierColors) comparable;
        // Compared in field order; the first unequal pair returns false without checking the rest.
        if (!ColorDefaults.isEqual(this.background, peaches.background)) {
            return false;
        }

        if (!ColorDefaults.isEqual(this.ripples, peaches.ripples)) {
            return false;
        }

        if (!ColorDefaults.isEqual(this.paw, peaches.paw)) {
            return false;
        }

        if (!ColorDefaults.isEqual(this.text, peaches.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ColorSpace2 companion = ColorDefaults.COMPANION;

        // Starts from the background hash times 31, then folds in ripples and then paw through
        // ColorStopKt.combine with factor 31. The text hash is added last, with no multiply after
        // it.
        int Longs = Long.hashCode(this.background);
        Longs = Longs * 31;

        int overwrittenHash = Longs;
        long composedColor = this.ripples;
        overwrittenHash = ColorStopKt.combine(composedColor, overwrittenHash, 31);

        long composedVal = this.paw;
        int updatedColor = overwrittenHash;
        overwrittenHash = ColorStopKt.combine(composedVal, updatedColor, 31);

        long primaryColor = this.text;

        updatedColor = overwrittenHash;

        int primaryText = Long.hashCode(primaryColor);

        overwrittenHash = updatedColor + primaryText;
        return overwrittenHash;
    }

    @Override
    public final String toString() {
        String background = Color2.format(this.background);
        String ripple = Color2.format(this.ripples);
        String paws = Color2.format(this.paw);
        String textColor = Color2.format(this.text);

        // Builds the text up to "paw=", then appendFour adds the paw value, ", text=", the text
        // value and the closing parenthesis.
        StringBuilder colors = StringBuilderHelper.start(
        "PokeTierColors(background=", background, ", ripples=",
        ripple, ", paw=");

        return TextFormatUtils.appendFour(colors, paws, ", text=", textColor, ")");
    }
}
