/*
 * Runs on each candidate text. When the text is longer than the reference state's text, it looks
 * for the largest scale whose scaled tolerance still lets TextFitter.fits pass. If that scale is
 * clearly below the one stored in progress, it stores it and calls onScaleChanged. onFinished then
 * always receives the text, on every path through invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleSearch implements Function1 {
    public final TextParams measurer;
    public final TextEditorState reference;
    public final TextMeasurer2 filter;
    public final byte quality;
    public final int minSize;
    public final int maxSize;
    public final long tolerance;
    public final Function1 onScaleChanged;
    public final Function1 onFinished;
    public final MutableState progress;

    public ScaleSearch(TextEditorState state, TextMeasurer2 filter, TextParams measurer, int quality, int minSize, int maxSize, long tolerance, Function1 onScaleChanged, Function1 onFinished, MutableState progress) {
        this.reference = state;
        this.filter = filter;
        this.measurer = measurer;
        this.quality = (byte) quality;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.tolerance = tolerance;
        this.onScaleChanged = onScaleChanged;
        this.onFinished = onFinished;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        float scale;
        String fittedText = (String) obj;

        // getClass throws NullPointerException on a null text before any measuring.
        fittedText.getClass();

        // Only a longer, non-empty text can need a smaller scale
        if (fittedText.length() <= this.reference.text.length() || fittedText.length() <= 0) {
            onFinished.invoke(fittedText);
            return Unit.INSTANCE;
        }

        AnnotatedText state = new AnnotatedText(fittedText);
        TextParams params = this.measurer;
        scale = 1.0f;

        int i = 0;

        // If the text already fits with the unscaled tolerance, the scale stays at 1.0 and no
        // search runs.
        if (!TextFitter.fits(filter, state, params, quality, minSize, maxSize, tolerance)) {
            // Binary search for the largest scale in [0.2, 1.0] that still fits
            scale = 0.2f;
            float hi = 1.0f;
            float lo = 0.2f;
            while (true) {
                // Ten halvings of [0.2, 1.0] leave an interval about 0.0008 wide, and lo, the last
                // value that fitted, is used. Example: mid 0.6 fits, so lo becomes 0.6; then mid
                // 0.8 fails, so hi becomes 0.8.
                if (i >= 10) {
                    scale = lo;
                    break;
                }
                float mid = (lo + hi) / 2f;
                // Only the tolerance is scaled by mid; the size bounds and the quality stay fixed.
                long correctedTolerance = WidgetUtils.toDimension(
                        (UnitConverter.toFloat(tolerance) * mid),
                        4294967296L);
                boolean itFits = TextFitter.fits(filter, state, params, quality, minSize, maxSize, correctedTolerance);
                if (itFits) lo = mid;
                else hi = mid;
                ++i;
            }
        }

        MutableState progress = this.progress;
        float currentBest = ((Number) progress.getValue()).floatValue();
        // Only a drop of more than 0.01 counts. Example: with 1.0 stored, 0.6 updates progress,
        // but 0.995 does not.
        if (scale < currentBest - 0.01f) {
            progress.setValue(scale);
            onScaleChanged.invoke(scale);
        }

        onFinished.invoke(fittedText);
        return Unit.INSTANCE;
    }
}
