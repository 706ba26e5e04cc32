/*
 * Builds a drawing command for a dashed border around a shape. It outlines the shape at the
 * scope's size and turns the dash width into pixels. For outlines other than a rectangle, it also
 * computes an inset and an outline at the shrunk size. The dash intervals come from the start and
 * end gaps; for round dashes the end gap is stretched so a whole number of intervals fits the path
 * length. The stroke, outlines, paths and inset go into holders that a ScreenSectionRenderer
 * reads, and the resulting DrawCommand is both stored on the scope and returned.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.PathMeasure;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class DashedBorderPainter implements Function1 {
    public final KeyBox shape;
    public final float dashWidth;
    public final boolean isRound;
    public final float startGap;
    public final float endGap;
    public final BorderBrush brush;

    /**
     * isRound arrives as an int and is stored as true for any nonzero value.
     */
    public DashedBorderPainter(KeyBox shape, float dashWidth, int isRound, float startGap, float endGap, BorderBrush brush) {
        this.shape = shape;
        this.dashWidth = dashWidth;
        this.isRound = (isRound != 0);
        this.startGap = startGap;
        this.endGap = endGap;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object p1) {
        DensityScope scope = (DensityScope) p1;
        // Size is packed into a long: the width's float bits in the high 32 bits and the height's
        // in the low 32, as the unpacking below shows.
        long size = scope.densitySource.getSize_NH_jbRc();
        ng9 direction = scope.densitySource.getLayoutDirection();
        KeyBox shapeKey = this.shape;
        PaintOutline outline = shapeKey.outline(size, direction, scope);
        
        float densityScale = scope.getDensity();
        // When bq4.b(dashWidth, 0) is true the width is 1; otherwise dashWidth is scaled by
        // density, so 2 at density 3 gives 6.
        float borderWidth = bq4.b(this.dashWidth, 0.0f) ? 1.0f : this.dashWidth * densityScale;

        // The holders start empty and go to the renderer even when the branches below leave some
        // unset, for example for a zero width or an empty size.
        Holder outlineHolder = new Holder(0);
        Holder pathEffectHolder = new Holder(0);
        Holder borderPathHolder = new Holder(0);
        FloatValue insetValue = new FloatValue();
        Holder insetOutlineHolder = new Holder(0);

        // Nothing is prepared when the width or the smaller side of the size is not positive, yet
        // a command is still built and returned.
        if (borderWidth > 0.0f && PackedSize.getMinDimension(scope.densitySource.getSize_NH_jbRc()) > 0.0f) {
            boolean isRect = outline instanceof OutlineRect;
            boolean isRound = this.isRound;
            float startGap = this.startGap;
            float endGap = this.endGap;

            if (!isRect) {
                // Square dashes widen the stroke by 1.2 and round ones keep the width; the inset
                // is the width minus half of that, so width 4 gives 4.8 and inset 1.6, or inset 2
                // when round.
                float adjustedWidth = isRound ? borderWidth : borderWidth * 1.2f;
                float inset = borderWidth - adjustedWidth / 2.0f;
                insetValue.value = inset;

                // Calculate inset size
                float insetWidth = Float.intBitsToFloat((int) (scope.densitySource.getSize_NH_jbRc() >> 32)) - 2.0f * insetValue.value;
                float insetHeight = Float.intBitsToFloat((int) (scope.densitySource.getSize_NH_jbRc() & 0xFFFFFFFFL)) - 2.0f * insetValue.value;
                // Repacks the shrunk width and height in the same layout; a 100 by 50 size with
                // inset 1.6 becomes 96.8 by 46.8.
                long insetSize = ((long) Float.floatToRawIntBits(insetWidth) << 32) | (Float.floatToRawIntBits(insetHeight) & 0xFFFFFFFFL);
                
                outlineHolder.value = shapeKey.outline(insetSize, scope.densitySource.getLayoutDirection(), scope);
                float phase = scope.getDensity() * startGap;
                float adjustedEndGap;

                if (isRound) {
                    PaintOutline currentOutline = (PaintOutline) outlineHolder.value;
                    adjustedEndGap = scope.getDensity() * endGap;
                    // Length of one dash plus one gap; when it is zero or negative no fitting is
                    // done and the scaled end gap is used unchanged.
                    float pattern = phase + adjustedEndGap;

                    if (!(pattern <= 0.0f)) {
                        PathMeasure pathMeasure;
                        Path2 basePath = PathBuilderFactory.create();

                        if (currentOutline instanceof OutlineRect) {
                            PathOps2.addRect(basePath, ((OutlineRect) currentOutline).rect);
                        } else if (currentOutline instanceof OutlineRounded) {
                            PathOps2.addRoundRect(basePath, ((OutlineRounded) currentOutline).roundRect);
                        } else {
                            if (!(currentOutline instanceof OutlinePath)) {
                                // Any outline kind other than rectangle, rounded rectangle or path
                                // goes to throwUnsupported; the null return follows only if that
                                // call returns.
                                CodecUtilsHandler.throwUnsupported();
                                return null;
                            }
                            PathOps2.addPath(basePath, ((OutlinePath) currentOutline).path);
                        }

                        pathMeasure = new PathMeasure();
                        // Measured with forceClosed false, so getLength reports the length of the
                        // path's first contour.
                        pathMeasure.setPath(basePath.raw, false);
                        float length = pathMeasure.getLength();
                        // Counts whole patterns along the path with FloatBits.toInt, then sets the
                        // gap so each pattern spans length divided by that count: length 100, dash
                        // 4 and gap 8 give 8 patterns and a gap of 12.5 - 4 = 8.5.
                        int segments = FloatBits.toInt(length / pattern);

                        if (segments > 0) {
                            adjustedEndGap = (length / (float) segments) - phase;
                        }
                    }
                } else {
                    adjustedEndGap = scope.getDensity() * endGap;
                }

                float[] dashPattern = new float[] { phase, adjustedEndGap };
                // Offset 0 starts the pattern at its first interval, the dash.
                DashPathEffect pathEffect = new DashPathEffect(dashPattern, 0.0f);
                PathEffectHolder effectHolder = new PathEffectHolder(pathEffect);
                
                // Uses the adjusted width, and passes 1 when round and 0 otherwise.
                StrokeBuilder strokeBuilder = new StrokeBuilder(adjustedWidth, 0.0f, isRound ? 1 : 0, 0, effectHolder, 10);
                pathEffectHolder.value = strokeBuilder;

                Objects.checkIndex(0, 3);
                if (outline == null) {
                    CodecUtilsHandler.throwUnsupported();
                    return null;
                }

                Path2 borderPath;

                // The border path comes from the original, uninset outline: a rounded rectangle is
                // rebuilt into a new path, a path outline is reused as is, and any other kind goes
                // to throwUnsupported.
                if (outline instanceof OutlineRounded) {
                    borderPath = PathBuilderFactory.create();
                    PathOps2.addRoundRect(borderPath, ((OutlineRounded) outline).roundRect);
                } else if (outline instanceof OutlinePath) {
                    borderPath = ((OutlinePath) outline).path;
                } else {
                    CodecUtilsHandler.throwUnsupported();
                    return null;
                }

                borderPathHolder.value = borderPath;
                Object currentOutline = outlineHolder.value;
                Path2 insetPath;

                // A rounded inset outline gets its own path shifted by the inset unless
                // ColorUtils.isCircular holds for its round rect; a path outline is copied at that
                // offset; anything else leaves the inset path null.
                if (currentOutline instanceof OutlineRounded && !ColorUtils.isCircular(((OutlineRounded) currentOutline).roundRect)) {
                    insetPath = PathBuilderFactory.create();
                    PathOps2.addRoundRect(insetPath, ((OutlineRounded) outlineHolder.value).roundRect);
                    float insetVal = insetValue.value;
                    // The same inset fills both halves, so the shift is equal along x and y.
                    long offset = ((long) Float.floatToRawIntBits(insetVal) << 32) | (Float.floatToRawIntBits(insetVal) & 0xFFFFFFFFL);
                    insetPath.translate(offset);
                } else {
                    if (!(outlineHolder.value instanceof OutlinePath)) {
                        insetPath = null;
                    } else {
                        insetPath = PathBuilderFactory.create();
                        Path2 originalPath = ((OutlinePath) outlineHolder.value).path;
                        float insetVal = insetValue.value;
                        long offset = ((long) Float.floatToRawIntBits(insetVal) << 32) | (Float.floatToRawIntBits(insetVal) & 0xFFFFFFFFL);
                        insetPath.addPathOffset(originalPath, offset);
                    }
                }

                insetOutlineHolder.value = insetPath;
            } else {
                // A rectangular outline skips the inset and fitting: the scaled gaps go straight
                // into the intervals, the stroke uses the unadjusted width, and the outline and
                // path holders stay empty.
                float phase = scope.getDensity() * startGap;
                float endGapValue = scope.getDensity() * endGap;
                float[] dashPattern = new float[] { phase, endGapValue };
                DashPathEffect pathEffect = new DashPathEffect(dashPattern, 0.0f);
                PathEffectHolder effectHolder = new PathEffectHolder(pathEffect);
                
                StrokeBuilder strokeBuilder = new StrokeBuilder(borderWidth, 0.0f, isRound ? 1 : 0, 0, effectHolder, 10);
                pathEffectHolder.value = strokeBuilder;
            }
        }

        // The renderer receives the holders themselves, so it sees whatever the branches above
        // stored in them.
        ScreenSectionRenderer renderer = new ScreenSectionRenderer(pathEffectHolder, outlineHolder, borderPathHolder, 
            this.brush, insetValue, insetOutlineHolder, (byte) 3);
        DrawCommand drawCommand = new DrawCommand();
        drawCommand.renderer = renderer;
        scope.fontScaleSource = drawCommand;
        return drawCommand;
    }
}
