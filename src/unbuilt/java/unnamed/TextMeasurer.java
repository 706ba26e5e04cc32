/*
 * Holds a TextPaint preset to text size 10, plus a static per-thread slot named cache.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {

    public final TextPaint paint;

    public static final ThreadLocal cache = new ThreadLocal();

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        paint = textPaint;
    }
}
