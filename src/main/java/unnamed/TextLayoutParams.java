/*
 * Captures the layout settings of a PrecomputedText.Params so two sets can be compared and hashed
 * by value. The constructor keeps the paint reference, text direction, break strategy and
 * hyphenation frequency, while equals, hashCode and toString read attributes off the stored
 * TextPaint each time they run. Their results therefore follow whatever that paint holds at call
 * time.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) o;
        int otherBreakStrategy = textLayoutParams.breakStrategy;
        int otherHyphenationFrequency = textLayoutParams.hyphenationFrequency;
        TextPaint textPaint = textLayoutParams.textPaint;
        // Compares the paint attribute by attribute instead of comparing the TextPaint objects.
        // Typefaces match when both are null or equals holds, and the text direction must be the
        // same instance. Font variation settings are not compared, though toString prints them.
        return this.breakStrategy == otherBreakStrategy && this.hyphenationFrequency == otherHyphenationFrequency && this.textPaint.getTextSize() == textPaint.getTextSize() && this.textPaint.getTextScaleX() == textPaint.getTextScaleX() && this.textPaint.getTextSkewX() == textPaint.getTextSkewX() && this.textPaint.getLetterSpacing() == textPaint.getLetterSpacing() && TextUtils.equals(this.textPaint.getFontFeatureSettings(), textPaint.getFontFeatureSettings()) && this.textPaint.getFlags() == textPaint.getFlags() && this.textPaint.isElegantTextHeight() == textPaint.isElegantTextHeight() && this.textPaint.getTextLocales().equals(textPaint.getTextLocales()) && (this.textPaint.getTypeface() != null ? this.textPaint.getTypeface().equals(textPaint.getTypeface()) : textPaint.getTypeface() == null) && this.textDirection == textLayoutParams.textDirection;
    }

    @Override
    public final int hashCode() {
        // Hashes a subset of what equals checks, leaving out font feature settings, so any two
        // equal objects still get the same hash.
        return Objects.hash(Float.valueOf(this.textPaint.getTextSize()), Float.valueOf(this.textPaint.getTextScaleX()), Float.valueOf(this.textPaint.getTextSkewX()), Float.valueOf(this.textPaint.getLetterSpacing()), Integer.valueOf(this.textPaint.getFlags()), this.textPaint.getTextLocales(), this.textPaint.getTypeface(), Boolean.valueOf(this.textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        // Prints the paint's values rather than the paint object, in the form {textSize=..., ...,
        // hyphenationFrequency=...}.
        return "{textSize=" + this.textPaint.getTextSize() + ", textScaleX=" + this.textPaint.getTextScaleX() + ", textSkewX=" + this.textPaint.getTextSkewX() + ", letterSpacing=" + this.textPaint.getLetterSpacing() + ", elegantTextHeight=" + this.textPaint.isElegantTextHeight() + ", textLocale=" + this.textPaint.getTextLocales() + ", typeface=" + this.textPaint.getTypeface() + ", variationSettings=" + this.textPaint.getFontVariationSettings() + ", textDir=" + this.textDirection + ", breakStrategy=" + this.breakStrategy + ", hyphenationFrequency=" + this.hyphenationFrequency + "}";
    }
}
