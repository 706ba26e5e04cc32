/*
 * Helpers for measuring text and placing ellipses. One helper reads the current density from the
 * composition to build a measure state. Another rounds floats up to whole numbers. The remaining
 * two compute horizontal offsets for an ellipsized line of an Android Layout: one for
 * left-to-right lines that start before x = 0, and one for right-to-left lines that run past the
 * layout width.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public abstract class TextEllipsisUtilsKt {

  public static final TextEllipsisConfig defaultInstance = new TextEllipsisConfig();

  /**
   * The composer must be a ComposerImpl, because density is read from it as a composition local.
   */
  public static final TextMeasureState createMeasureState(MeasureInput input, Composer composer) {
    CompositionLocalKey localDensity = CompositionLocals.localDensity;
    Density density = (Density) ((ComposerImpl) composer).consume(localDensity);
    return new TextMeasureState(input, density);
  }

  /**
   * Rounds up before converting. For example, 2.1 gives 3 and -2.5 gives -2.
   */
  public static final int ceilToInt(float value) {
    return Math.round((float) Math.ceil(value));
  }

  public static final float ellipsisOffsetStart(Layout layout, int line, Paint paint) {
    float lineLeft = layout.getLineLeft(line);
    ThreadLocal cache = LayoutCaches.threadLocal;
    // Applies only to an ellipsized left-to-right line whose left edge lies before 0; in every
    // other case the offset is 0. For example, with width 100, lineLeft -20, ellipsis x 50 and an
    // ellipsis glyph of width 10, visibleWidth is 80 and the result is 20 + 20 = 40. With center
    // alignment the result is 10 + 20 = 30.
    if (layout.getEllipsisCount(line) > 0
        && layout.getParagraphDirection(line) == 1
        && lineLeft < (float) 0) {
      int lineStart = layout.getLineStart(line);
      float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
      float visibleWidth = paint.measureText("\u2026") + ellipsisStart;
      Layout.Alignment alignment = layout.getParagraphAlignment(line);
      float shift;
      float remaining;
      if (alignment == Layout.Alignment.ALIGN_CENTER) {
        shift = Math.abs(lineLeft);
        remaining = ((float) layout.getWidth() - visibleWidth) / 2.0F;
      } else {
        shift = Math.abs(lineLeft);
        remaining = (float) layout.getWidth() - visibleWidth;
      }
      return remaining + shift;
    } else {
      return 0.0F;
    }
  }

  public static final float ellipsisOffsetEnd(Layout layout, int line, Paint paint) {
    ThreadLocal cache = LayoutCaches.threadLocal;
    // Mirrors the start case for a right-to-left line that extends past the width. For example,
    // with width 100, lineRight 120, ellipsis x 60 and a glyph of width 10, visibleWidth is 70 and
    // the result is -20 - 30 = -50. With center alignment the result is -20 - 15 = -35.
    if (layout.getEllipsisCount(line) > 0
        && layout.getParagraphDirection(line) == -1
        && (float) layout.getWidth() < layout.getLineRight(line)) {
      int lineStart = layout.getLineStart(line);
      float start = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
      float finish = layout.getLineRight(line) - start;
      float visibleWidth = paint.measureText("\u2026") + finish;
      Layout.Alignment alignment = layout.getParagraphAlignment(line);
      float overflow;
      float remaining;
      if (alignment == Layout.Alignment.ALIGN_CENTER) {
        overflow = (float) layout.getWidth() - layout.getLineRight(line);
        remaining = ((float) layout.getWidth() - visibleWidth) / 2.0F;
      } else {
        overflow = (float) layout.getWidth() - layout.getLineRight(line);
        remaining = (float) layout.getWidth() - visibleWidth;
      }
      return overflow - remaining;
    } else {
      return 0.0F;
    }
  }
}
