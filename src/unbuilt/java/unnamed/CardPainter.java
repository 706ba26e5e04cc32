/*
 * Paints three layouts of a card for one book onto a draw scope. drawCompact draws a tilted card
 * over a background. drawDetailed draws a dimmed, rounded clip holding the cover, text and a
 * shadow, plus a border. drawLayout draws a cover, a title panel and a rotated spine. Positions
 * are written in dp and turned into pixels by scaledRect or by multiplying with density; text goes
 * through layoutText and bitmaps through drawBitmap. Each clipped or transformed section saves the
 * canvas and restores it in a finally block, passing the size read before the save, so the next
 * section starts from the untransformed canvas.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CardPainter {
  public final is4 drawScope;
  /**
   * Pixels per dp, used to scale the dp constants of every draw method into pixels.
   */
  public final float density;
  public final MediaTrack book;
  /**
   * Bitmap sources for the backgrounds, thumbnail, panel and spine; a null source is skipped by
   * drawBitmap, and drawClipped fills a plain rectangle instead when clipCover is null.
   */
  public final CoverSet covers;
  public final CardStyle style;

  public CardPainter(is4 drawScope, float density,
      MediaTrack book, CoverSet covers, CardStyle style) {
    this.drawScope = drawScope;
    this.density = density;
    this.book = book;
    this.covers = covers;
    this.style = style;
  }

  // ── Public draw methods ────────────────────────────────────────────────────

  public final void drawCompact(CardSize cardSize) {
    float d = density;

    // Full-bleed background
    drawBitmap(covers.defaultCover, scaledRect(0f, 0f, cardSize.width, cardSize.height),
        false);

    // Pre-measure text
    th9 titleLayout = layoutText(book.title, 7.42f,
        l56.w, AlignmentValues.CONTENT, 76f, 1);
    th9 infoLayout = null;
    String subtitle = SubtitleFinder.find(book);
    if (subtitle != null) {
      infoLayout = layoutText(subtitle, 6f, l56.Regular, AlignmentValues.CONTENT, 76f, 1);
    }

    // Text block height is the title alone, or the title plus a 1dp gap plus the subtitle line.
    float textBlockH = titleLayout.height();
    if (infoLayout != null) textBlockH += infoLayout.height() + 1f;

    // Adds a 2dp gap and the 10dp-tall shadow frame drawn under the text. cardH keeps at least the
    // 28dp thumbnail height and adds 8dp, which the centering below splits evenly. For example, a
    // text block of 10 gives contentH 22 and cardH max(28, 22) + 8 = 36.
    float contentH = textBlockH + 2f + 10f;
    float cardH = Math.max(28f, contentH) + 8f;

    CanvasState canvas = drawScope.canvasState();
    // Read before save so the restore in finally gets the size as it was before the translate and
    // rotate.
    long origSize = canvas.getSize_NH_jbRc();
    canvas.layers().save();
    try {
      ClipScope cs = canvas.clipScope();
      // Moves the card origin 51dp right and 28dp down, then tilts it -3 degrees about that new
      // origin, so later coordinates in this block are relative to the tilted card.
      cs.translate(51f * d, 28f * d);
      cs.rotateBy(-3f, 0L);

      // Card background
      is4.l0(drawScope,
          AlignmentValues.SURFACE,
          0L,
          (long) Float.floatToRawIntBits(116f * d) << 32
              | Float.floatToRawIntBits(cardH * d) & 0xFFFFFFFFL,
          (long) Float.floatToRawIntBits(8f * d) << 32
              | Float.floatToRawIntBits(8f * d) & 0xFFFFFFFFL,
          null, 242);

      // Cover thumbnail
      Rect2 thumbRect = scaledRect(4f, (cardH - 28f) / 2f, 28f, 28f);
      // Centers the thumbnail vertically in the card: with cardH 36 it starts at (36 - 28) / 2 =
      // 4dp.
      drawClipped(thumbRect);

      // Text layout
      float textX = 36f;
      // Centers text plus shadow frame vertically; in the example above (36 - 22) / 2 = 7.
      float textY = (cardH - contentH) / 2f;
      titleLayout.place(textX, textY);
      if (infoLayout != null) {
        infoLayout.place(textX, textY + titleLayout.height() + 1f);
      }

      // Drawn in the same transformed frame as the card
      float shadowLeft = 36f * d;
      // Starts 2dp below the text block, so the 10dp frame ends exactly at textY + contentH, the
      // bottom of the centered content.
      float shadowTop = (textY + textBlockH + 2f) * d;
      float shadowW = 69f * d;
      float shadowH = 10f * d;
      ShadowPainter.drawFrame(drawScope, 0f, d,
          (long) Float.floatToRawIntBits(shadowLeft) << 32
              | Float.floatToRawIntBits(shadowTop) & 0xFFFFFFFFL,
          (long) Float.floatToRawIntBits(shadowW) << 32
              | Float.floatToRawIntBits(shadowH) & 0xFFFFFFFFL);
    } finally {
      CanvasRestore.restore(canvas, origSize);
    }
  }

  /**
   * Layers are drawn in this order: the full backdrop; then, inside a rounded 100 by 72dp clip,
   * the alternate or clip cover, a dimming fill, the thumbnail, the text and an 11dp shadow whose
   * top-left sits 16dp left of the clip's right edge and 6dp below its top; finally the border.
   */
  public final void drawDetailed(CardSize cardSize) {
    float d = density;

    // 1. Backdrop
    drawBitmap(covers.frontCover, scaledRect(0f, 0f, cardSize.width, cardSize.height),
        false);

    // Clip region
    float clipY = (cardSize.height - 72f) / 2f;
    Rect2 clipBounds = scaledRect(10f, clipY, 100f, 72f);
    Path2 clipPath = buildClipPath(clipBounds);

    CanvasState canvas = drawScope.canvasState();
    long origSize = canvas.getSize_NH_jbRc();
    canvas.layers().save();
    try {
      canvas.clipScope().clipPath_mtrdD_E(clipPath, 1);
      // Prefers altCover and falls back to clipCover; isClip true center-crops it, so it fills the
      // box without distortion.
      BitmapCanvasSource bgCover = covers.altCover != null ? covers.altCover : covers.clipCover;
      drawBitmap(bgCover, clipBounds, true);

      // Dimming overlay
      is4.F(drawScope, Color2.withAlpha(0.6f, AlignmentValues.CONTENT), clipBounds.packedTopLeft(), clipBounds.packedSize(),
          0f, null, null, 120);

      // 2. Cover image
      Rect2 thumbRect = scaledRect(12f, clipY + 2f, 44f, 44f);
      drawClipped(thumbRect);

      // 3. Text: title and subtitle
      String title = book.title;
      th9 titleLayout = layoutText(title, 8f,
          l56.Demi, AlignmentValues.SURFACE, 96f, 1);
      // Text starts below the 44dp thumbnail with 2dp above and below it, at clipY + 48, which is
      // 72 for clipY 24.
      float textY = clipY + 2f + 44f + 2f;
      titleLayout.place(12f, textY);

      String subtitle = SubtitleFinder.find(book);
      if (subtitle != null) {
        th9 infoLayout = layoutText(subtitle, 6f,
            l56.Regular, AlignmentValues.SURFACE, 96f, 1);
        // Subtitle goes 2dp under the measured title, so a two-line title pushes it down.
        infoLayout.place(12f, textY + titleLayout.height() + 2f);
      }

      // 4. Shadow
      ShadowPainter.drawShadow(drawScope, null,
          (long) Float.floatToRawIntBits(clipBounds.right - (8f * 2 * d)) << 32
              | Float.floatToRawIntBits(clipBounds.top + (3f * 2 * d)) & 0xFFFFFFFFL,
          (long) Float.floatToRawIntBits(11f * d) << 32
              | Float.floatToRawIntBits(11f * d) & 0xFFFFFFFFL);
    } finally {
      // Restoring before drawOutline lets the border draw without the rounded clip path cutting
      // it.
      CanvasRestore.restore(canvas, origSize);
    }

    // 5. Border: 1.5dp stroke, inset 2dp
    drawOutline(clipBounds, 1.5f, 2f);
  }

  /**
   * Draws the back cover, then the shadow overlay on top of it, then a bottom-left title panel
   * with outline, a title of up to two lines and a bottom-aligned subtitle, and last a spine
   * tilted about its own center near the bottom-right corner.
   */
  public final void drawLayout(CardSize cardSize) {
    drawBitmap(covers.backCover, scaledRect(6f, 5f, 120f, 120f), false);
    drawBitmap(covers.shadowCover, scaledRect(0f, 3f, 135f, 125f), false);

    // Title panel
    float panelX = 3f;
    // Puts the panel bottom 4dp above the card bottom.
    float panelY = cardSize.height - 4f - 46.67f;
    float panelW = 83.67f;
    float panelH = 46.67f;
    Rect2 panelRect = scaledRect(panelX, panelY, panelW, panelH);
    drawBitmap(covers.titlePanel, panelRect, false);

    // Panel border: 0.8dp stroke, inset 0
    drawOutline(panelRect, 0.8f, 0f);

    // Title text
    String title = book.title;
    th9 titleLay = layoutText(title, 9f, l56.Demi,
        AlignmentValues.CONTENT, 77.67f, 2);
    // Places the title 2dp below the panel top.
    titleLay.place(6f, panelY + 1f * 2);

    // Info text
    String subtitle = SubtitleFinder.find(book);
    if (subtitle != null) {
      th9 infoLay = layoutText(subtitle, 6f, l56.Regular,
          AlignmentValues.CONTENT, 77.67f, 1);
      // Bottom-aligns the subtitle 12dp above the panel's lower edge, whatever height the measured
      // line has.
      infoLay.place(6f, panelY + panelH - 6f * 2 - infoLay.height());
    }

    // Spine, rotated 18.79°
    float spineW = 47.33f;
    float spineH = 49f;
    // Places the spine's right edge 11.33dp in from the card's right and its bottom 8dp above the
    // card's bottom.
    float spineX = cardSize.width - 11.33f - spineW;
    float spineY = cardSize.height - 4f * 2 - spineH;
    Rect2 spineRect = scaledRect(spineX, spineY, spineW, spineH);

    // Rotating about the rect's own center tilts the spine in place; the restore in finally undoes
    // the rotation for anything drawn later.
    long spinePivot = spineRect.center();
    CanvasState spineCanvas = drawScope.canvasState();
    long spineOrigSize = spineCanvas.getSize_NH_jbRc();
    spineCanvas.layers().save();
    try {
      spineCanvas.clipScope().rotateBy(18.79f, spinePivot);
      drawBitmap(covers.spineCover, spineRect, false);
    } finally {
      CanvasRestore.restore(spineCanvas, spineOrigSize);
    }
  }

  // ── Helpers ────────────────────────────────────────────────────────────────

  public final th9 layoutText(String text, float sizeSp, l56 weight,
      long color, float maxWidthDp, int maxLines) {
    // Measures text with the shared measurer at sizeSp, a line height of 1.2 times the size and a
    // max width of maxWidthDp converted to whole pixels, for example 76dp at density 2.5 is 190px.
    // Callers then position the result with place(x, y).
    TextMeasurer2 measurer = style.measurer;
    long sizeSu = DimensionFactory.create(sizeSp, 0x100000000L);
    long lhSu = DimensionFactory.create(sizeSp * 1.2f, 0x100000000L);
    TextStyleKey ts = new TextStyleKey(
        color,        // color
        sizeSu,       // fontSize
        weight,       // fontWeight
        FontFamilies.DEFAULT,  // fontFamily
        0L,
        null,
        null,
        0,
        lhSu,         // lineHeight
        null,
        16646104
    );
    long constraints = ConstraintsFactory.create(
        0,
        FloatBits.round(maxWidthDp * density),  // max width in pixels
        0,
        0,
        13);
    njh tl = TextMeasurer2.measure(measurer, text, ts, maxLines, constraints,
        LayoutFactory.createScale(this.density), 1864);
    return new th9(this, false, tl, (byte) 13);
  }

  /**
   * Draws cs into dst, which is already in pixels; a null source draws nothing. Source and
   * destination rectangles are sent as integer pairs packed into longs, x in the high 32 bits and
   * y in the low 32.
   */
  public final void drawBitmap(BitmapCanvasSource cs, Rect2 dst, boolean isClip) {
    float left = dst.left, top = dst.top, right = dst.right, bottom = dst.bottom;
    if (cs == null) return;
    Bitmap bmp = cs.image;

    long srcOffset, srcSize;
    if (isClip) {
      // Center-crop so the bitmap fills the destination
      float scale = Math.max((right - left) / bmp.getWidth(),
          (bottom - top) / bmp.getHeight());
      // scale is the larger of the two ratios, so the cropped region covers dst in both
      // directions. For example, a 400x200 bitmap into 100x100 gives scale 0.5, a 200x200 source
      // and offset (100, 0).
      int srcW = FloatBits.round((right - left) / scale);
      int srcH = FloatBits.round((bottom - top) / scale);
      int oX = (bmp.getWidth() - srcW) / 2;
      int oY = (bmp.getHeight() - srcH) / 2;
      srcOffset = (long) oX << 32 | oY & 0xFFFFFFFFL;
      srcSize = (long) srcW << 32 | srcH & 0xFFFFFFFFL;
    } else {
      // Whole bitmap, stretched to the destination
      srcOffset = 0;
      srcSize = (long) bmp.getWidth() << 32 | bmp.getHeight() & 0xFFFFFFFFL;
    }

    // Rounds the destination to whole pixels before packing.
    long dstOffset = (long) FloatBits.round(left) << 32
        | FloatBits.round(top) & 0xFFFFFFFFL;
    long dstSize = (long) FloatBits.round(right - left) << 32
        | FloatBits.round(bottom - top) & 0xFFFFFFFFL;

    is4.E(drawScope, cs, srcOffset, srcSize,
        dstOffset, dstSize, 0f, null, 0, 0, 992);
  }

  /**
   * Draws clipCover center-cropped inside a 2dp-rounded clip of dst, or fills dst with the CONTENT
   * color when clipCover is null; the book's other covers are never used here.
   */
  public final void drawClipped(Rect2 dst) {
    Path2 clip = buildClipPath(dst);
    CanvasState canvas = drawScope.canvasState();
    long origSize = canvas.getSize_NH_jbRc();
    canvas.layers().save();
    try {
      canvas.clipScope().clipPath_mtrdD_E(clip, 1);
      BitmapCanvasSource cc = covers.clipCover;
      if (cc == null) {
        is4.F(drawScope, AlignmentValues.CONTENT,
            dst.packedTopLeft(), dst.packedSize(), 0f, null, null, 120);
      } else {
        drawBitmap(cc, dst, true);
      }
    } finally {
      CanvasRestore.restore(canvas, origSize);
    }
  }

  /**
   * Strokes are centered on their path, so the rect is shrunk by half the stroke on each side to
   * keep the stroke inside rect. For width 1.5 at density 2 the stroke is 3px, hw is 1.5, the size
   * shrinks by 3px and the corner radius is 2 * 2 - 1.5 = 2.5px.
   */
  public final void drawOutline(Rect2 rect, float width, float inset) {
    float hw = (width * density) / 2f;
    float sw = width * density;
    long off = DurationValue.inset(
        rect.packedTopLeft(),
        (long) Float.floatToRawIntBits(hw) << 32 | Float.floatToRawIntBits(hw) & 0xFFFFFFFFL);
    long sz = (long) Float.floatToRawIntBits(rect.right - rect.left - 2f * hw) << 32
        | Float.floatToRawIntBits(rect.bottom - rect.top - 2f * hw) & 0xFFFFFFFFL;
    float cornerR = inset * density - hw;
    // An inset of 0, as drawLayout's panel uses, would give a radius of -hw; it is clamped to
    // square corners.
    if (cornerR < 0) cornerR = 0f;
    long cr = (long) Float.floatToRawIntBits(cornerR) << 32
        | Float.floatToRawIntBits(cornerR) & 0xFFFFFFFFL;
    StrokeBuilder stroke = new StrokeBuilder(sw, 0f, 0, 0, null, 30);
    is4.l0(drawScope, AlignmentValues.CONTENT, off, sz,
        cr, stroke, 224);
  }

  /**
   * Builds a rounded rectangle path with 2dp corner radii in both axes, used as a clip by
   * drawDetailed and drawClipped.
   */
  public final Path2 buildClipPath(Rect2 rect) {
    Path2 path = PathBuilderFactory.create();
    PathOps.addRoundRect(path,
        szl.createRoundedRectFromRect(
            rect,
            (long) Float.floatToRawIntBits(2f * density) << 32
                | Float.floatToRawIntBits(2f * density) & 0xFFFFFFFFL));
    return path;
  }

  /**
   * Converts a dp rect to pixels. Offset and size are each packed as two floats in one long, the x
   * raw bits in the high 32 and the y raw bits in the low 32, the same float-pair packing used
   * elsewhere here.
   */
  public final Rect2 scaledRect(float x, float y, float w, float h) {
    return GeometryKt.rectOf(
        (long) Float.floatToRawIntBits(x * density) << 32
            | Float.floatToRawIntBits(y * density) & 0xFFFFFFFFL,
        (long) Float.floatToRawIntBits(w * density) << 32
            | Float.floatToRawIntBits(h * density) & 0xFFFFFFFFL);
  }
}
