/*
 * A single callback for drawing or animation, with the behaviour picked by kind and its captured
 * objects stored in generic fields. Kind 0 strokes an outline path and then fills a second path
 * scaled up by about one pixel. Kind 1 draws a card, rotated and centred in the draw area, at one
 * of three sizes. Any other kind passes a time value on to DismissAnimations.animate. Each drawing
 * branch undoes its translate and restores the canvas in finally blocks, so the DrawScope is left
 * as it was found even if drawing throws.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final byte kind;
    public final Object state;
    /**
     * In kind 0 this is the stroke width factor. In kind 1 it is both the rotation angle and the
     * argument to widthFor. In the default kind it is passed on unchanged.
     */
    public final float scale;
    public final Object styleInfo;
    public final Object paint;
    public final Object shape;

    public DrawLambda(Serializable serializable, float scale, Object styleInfo, Object paint, Object shape, byte kind) {
        this.kind = kind;
        this.state = serializable;
        this.scale = scale;
        this.styleInfo = styleInfo;
        this.paint = paint;
        this.shape = shape;
    }

    /**
     * Builds the kind 0 callback from typed arguments.
     */
    public DrawLambda(Rect2 state, SafeAreaPreferences styleInfo, PianoLimits paint, float scale, PathOps2 shape) {
        this.kind = 0;
        this.state = state;
        this.styleInfo = styleInfo;
        this.paint = paint;
        this.scale = scale;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        float scale = this.scale;
        Object shape = this.shape;
        Object paint = this.paint;
        Object styleInfo = this.styleInfo;
        Object state = this.state;
        switch (kind) {
            case 0: {
                Rect2 bounds = (Rect2) state;
                SafeAreaPreferences outline = (SafeAreaPreferences) styleInfo;
                PianoLimits brush = (PianoLimits) paint;
                PathOps2 path = (PathOps2) shape;
                DrawScope drawScope = (DrawScope) argument;
                // Shifts drawing so the top-left corner of the bounds lands at the origin. The
                // outer finally shifts back by the same amounts.
                float offsetX = -bounds.left;
                float offsetY = -bounds.top;
                drawScope.Y().transform().translate(offsetX, offsetY);
                try {
                    // The stroke width is twice scale; for example, a scale of 1.5 gives a width
                    // of 3.
                    DrawScope.w0(drawScope, outline.path, brush, 0.0f, new StrokeBuilder(scale * 2.0f, 0.0f, 0, 0, (PathStrokeEffects) null, 30), (ForegroundSpanTarget) null, 0, 52);
                    // Grow the inner path by one pixel in each direction
                    float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) + 1.0f)
                            / Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32));
                    // The size is packed with the width's float bits in the high 32 bits and the
                    // height's in the low 32 bits. For example, an area 200 high gives scaleY =
                    // 201 / 200 = 1.005.
                    float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)) + 1.0f)
                            / Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL));
                    long center = drawScope.k0();
                    CanvasState drawContext = drawScope.Y();
                    long previousSize = drawContext.getSize_NH_jbRc();
                    // save is paired with a restore in the finally block, and the saved size is
                    // put back there too, so the enlarging scale applies only to the fill below.
                    drawContext.canvas().save();
                    try {
                        drawContext.transform().scale(scaleX, scaleY, center);
                        // The fill pass uses no stroke and is scaled about the centre of the draw
                        // area.
                        DrawScope.w0(drawScope, path, brush, 0.0f, (StrokeBuilder) null, (ForegroundSpanTarget) null, 0, 28);
                    } finally {
                        drawContext.canvas().restore();
                        drawContext.setSize(previousSize);
                    }
                } finally {
                    // Runs even if the stroke or fill throws, so the translation never leaks into
                    // later drawing.
                    drawScope.Y().transform().translate(-offsetX, -offsetY);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CardSize cardSize = (CardSize) state;
                CardItem cardItem = (CardItem) styleInfo;
                CardStyle cardStyle = (CardStyle) paint;
                HolderWrapper holderWrapper = (HolderWrapper) shape;
                DrawScope drawScope = (DrawScope) argument;
                drawScope.getClass();
                MediaTrack mediaTrack = cardItem.track;
                CardTheme cardTheme = (CardTheme) ((SynchronizedLazy) holderWrapper.secondary).getValue();
                mediaTrack.getClass();
                cardStyle.getClass();
                cardTheme.getClass();
                // ratio converts card units to pixels. For example, a draw width of 300 with
                // widthFor returning 150 gives a ratio of 2.
                float ratio = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) / cardSize.widthFor(scale);
                CardPainter cardPainter = new CardPainter(drawScope, ratio, mediaTrack, cardStyle, cardTheme);
                long center = drawScope.k0();
                CanvasState drawContext = drawScope.Y();
                long previousSize = drawContext.getSize_NH_jbRc();
                drawContext.canvas().save();
                try {
                    // Rotates by scale about the centre of the draw area, inside the save made
                    // above.
                    drawContext.transform().rotate(scale, center);
                    float width = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32));
                    float cardWidth = cardSize.width;
                    // Centres the scaled card. For example, width 300, card width 100 and ratio 2
                    // give (300 - 200) / 2 = 50 on each side.
                    float offsetX = (width - (cardWidth * ratio)) / 2.0f;
                    float height = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL));
                    float cardHeight = cardSize.height;
                    float offsetY = (height - (cardHeight * ratio)) / 2.0f;
                    drawScope.Y().transform().translate(offsetX, offsetY);
                    try {
                        // Branches on the enum position of cardSize; any position other than 0, 1
                        // or 2 throws.
                        int ordinal = cardSize.ordinal();
                        if (ordinal == 0) {
                            cardPainter.drawSmall(cardSize);
                        } else if (ordinal == 1) {
                            cardPainter.drawMedium(cardSize);
                        } else if (ordinal == 2) {
                            cardPainter.drawLarge(cardSize);
                        } else {
                            throw new UnmatchedBranchException(0);
                        }
                    } finally {
                        drawScope.Y().transform().translate(-offsetX, -offsetY);
                    }
                } finally {
                    // Closes the save made before rotating, using the size recorded beforehand.
                    VisualFormatCacheKey.restore(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            default: {
                Holder holder = (Holder) state;
                CoverLoader coverLoader = (CoverLoader) styleInfo;
                CoverCache coverCache = (CoverCache) paint;
                Function1 callback = (Function1) shape;
                // In this branch the argument is a Long time value. The holder's target must be
                // non-null and must be an AnimatedDismissHandler.
                long time = (Long) argument;
                Object target = holder.target;
                target.getClass();
                DismissAnimations.animate((AnimatedDismissHandler) target, time, this.scale, coverLoader, coverCache, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
