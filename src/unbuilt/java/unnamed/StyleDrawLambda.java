/*
 * One Function1 whose behaviour is chosen by the $version byte fixed at construction. Each case
 * casts obj to a GraphicsLayerState, DrawScope or DensityScope, so callers must pass the type that
 * matches the version or the cast throws. Sizes come from the captured AppColors and are scaled
 * either through X or by multiplying with density. Cases 12 and 13 set a layer translation, cases
 * 0 to 11 and 14 issue drawing calls, and every other value builds a dashed-border DrawCommand
 * that is stored on the scope and returned. All other branches return Unit.a.
 */
package unnamed;

import android.graphics.DashPathEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleDrawLambda implements Function1 {
    /**
     * Values 0 to 14 each have their own branch; any other value, including negatives, falls to
     * the default branch.
     */
    public final byte $version;
    public final AppColors $this_with;

    public StyleDrawLambda(AppColors appColors, byte version) {
        this.$version = version;
        this.$this_with = appColors;
    }

    // Offsets and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        AppColors appColors = this.$this_with;
        switch ($version) {
            case 12:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                // The x component of size, minus twice the density-scaled spacing plus
                // arrowHeight. With width 300, density 2, spacing 8 and arrowHeight 4, the result
                // is 300 - 48 = 252.
                graphicsLayerState.setTranslationY(Float.intBitsToFloat((int) (graphicsLayerState.size >> 32)) - graphicsLayerState.density.getDensity() * (appColors.spacing + appColors.arrowHeight + 0.0f) * 2.0f);
                return Unit.a;
            case 13:
                GraphicsLayerState graphicsLayerState2 = (GraphicsLayerState) obj;
                // Negative density times (verticalOffset + cornerRadius); with density 3 and a sum
                // of 10, the translation is -30.
                graphicsLayerState2.setTranslationY(-(graphicsLayerState2.density.getDensity() * (appColors.verticalOffset + appColors.cornerRadius + 0.0f)));
                graphicsLayerState2.setOffscreenCompositing(1);
                return Unit.a;
            case 0:
                DrawScope Canvas = (DrawScope) obj;
                long color = AlignmentValues.highlight;
                // Half the larger dimension plus X(strokeWidth); a 40 x 30 size with X returning 2
                // gives a radius of 22. Case 1 repeats this exactly.
                float radius = PackedSize.getMaxDimension(Canvas.getSize_NH_jbRc()) / 2.0f + Canvas.X(appColors.strokeWidth);
                DrawScope.Z(Canvas, color, radius, 0L, null, 124);
                return Unit.a;
            case 1:
                DrawScope Canvas2 = (DrawScope) obj;
                long color2 = AlignmentValues.highlight;
                float radius2 = PackedSize.getMaxDimension(Canvas2.getSize_NH_jbRc()) / 2.0f + Canvas2.X(appColors.strokeWidth);
                DrawScope.Z(Canvas2, color2, radius2, 0L, null, 124);
                return Unit.a;
            case 2:
                DrawScope Canvas3 = (DrawScope) obj;
                long white = ColorKt.c(4294967295L);
                // Start and end sit at 10% and 90% of each dimension; a 100 x 50 size gives (10,
                // 5) and (90, 45).
                float startX = Float.intBitsToFloat((int) (Canvas3.getSize_NH_jbRc() >> 32)) * 0.1f;
                float startY = Float.intBitsToFloat((int) (Canvas3.getSize_NH_jbRc() & 4294967295L)) * 0.1f;
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
                float endX = Float.intBitsToFloat((int) (Canvas3.getSize_NH_jbRc() >> 32)) * 0.9f;
                float endY = Float.intBitsToFloat((int) (Canvas3.getSize_NH_jbRc() & 4294967295L)) * 0.9f;
                DrawScope.g0(Canvas3, white, start, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L, Canvas3.X(appColors.strokeWidth), null, 480);
                return Unit.a;
            case 3:
                DrawScope Canvas4 = (DrawScope) obj;
                Canvas4.getClass();
                // x is used both as the Stroke width for F and as the width of all four ticks.
                float x = Canvas4.X(1.0f);
                // tickLength comes from the width alone, yet it also sizes the top and bottom
                // ticks.
                float tickLength = Float.intBitsToFloat((int) (Canvas4.getSize_NH_jbRc() >> 32)) * 0.125f;
                float centerX = Float.intBitsToFloat((int) (Canvas4.getSize_NH_jbRc() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (Canvas4.getSize_NH_jbRc() & 4294967295L)) / 2.0f;
                long lineColor = AlignmentValues.outline;
                DrawScope.F(Canvas4, lineColor, 0L, 0L, 0.0F, new Stroke(x, 0.0F, 0, 0, null, 30), null, 110);
                // A value with only the low half set has x = 0, because the raw bits of 0f are 0,
                // so this tick runs from (0, centerY) to (tickLength, centerY). With an 80 x 60
                // size, that is (0, 30) to (10, 30).
                DrawScope.g0(Canvas4, lineColor, Float.floatToRawIntBits(centerY) & 4294967295L, (long) Float.floatToRawIntBits(tickLength) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, x, null, 496);
                DrawScope.g0(Canvas4, lineColor, (long) Float.floatToRawIntBits(centerX) << 32, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(tickLength) & 4294967295L, x, null, 496);
                // This tick runs from width - tickLength to width at centerY; for 80 x 60 that is
                // (70, 30) to (80, 30).
                DrawScope.g0(Canvas4, lineColor, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas4.getSize_NH_jbRc() >> 32)) - tickLength) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas4.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, x, null, 496);
                float bottomTickY = Float.intBitsToFloat((int) (Canvas4.getSize_NH_jbRc() & 4294967295L)) - tickLength;
                long bottomTickStart = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottomTickY) & 4294967295L;
                float tileHeight = Float.intBitsToFloat((int) (Canvas4.getSize_NH_jbRc() & 4294967295L));
                // This tick runs from height - tickLength to height at centerX; for 80 x 60 that
                // is (40, 50) to (40, 60).
                DrawScope.g0(Canvas4, lineColor, bottomTickStart, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(tileHeight) & 4294967295L, x, null, 496);
                return Unit.a;
            case 4:
                DrawScope Canvas5 = (DrawScope) obj;
                long color3 = AlignmentValues.accent;
                // Same radius as case 0, drawn in the accent colour.
                float radius3 = PackedSize.getMaxDimension(Canvas5.getSize_NH_jbRc()) / 2.0f + Canvas5.X(appColors.strokeWidth);
                DrawScope.Z(Canvas5, color3, radius3, 0L, null, 124);
                return Unit.a;
            case 5:
                DrawScope Canvas6 = (DrawScope) obj;
                long color4 = AlignmentValues.highlight;
                // Cases 5, 6, 7 and 10 add X(ringWidth) instead of X(strokeWidth) to half the
                // larger dimension. Case 11 does the same with the black colour.
                float radius4 = PackedSize.getMaxDimension(Canvas6.getSize_NH_jbRc()) / 2.0f + Canvas6.X(appColors.ringWidth);
                DrawScope.Z(Canvas6, color4, radius4, 0L, null, 124);
                return Unit.a;
            case 6:
                DrawScope Canvas7 = (DrawScope) obj;
                long color5 = AlignmentValues.highlight;
                float radius5 = PackedSize.getMaxDimension(Canvas7.getSize_NH_jbRc()) / 2.0f + Canvas7.X(appColors.ringWidth);
                DrawScope.Z(Canvas7, color5, radius5, 0L, null, 124);
                return Unit.a;
            case 7:
                DrawScope Canvas8 = (DrawScope) obj;
                long color6 = AlignmentValues.highlight;
                float radius6 = PackedSize.getMaxDimension(Canvas8.getSize_NH_jbRc()) / 2.0f + Canvas8.X(appColors.ringWidth);
                DrawScope.Z(Canvas8, color6, radius6, 0L, null, 124);
                return Unit.a;
            case 8:
                DrawScope Canvas9 = (DrawScope) obj;
                float gridStep = Canvas9.X(appColors.spacing);
                float gridLineWidth = Canvas9.X(1.0f) * 0.4f;
                // Lines sit at 0, gridStep, 2 x gridStep and so on; the last one lands on the far
                // edge only when the size is a multiple of the step.
                for (float lineX = 0.0f; lineX <= Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() >> 32)); lineX += gridStep) {
                    long gridColor = GraphPaperColors.grid;
                    long lineStart = (long) Float.floatToRawIntBits(lineX) << 32;
                    float gridHeight = Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() & 4294967295L));
                    DrawScope.g0(Canvas9, gridColor, lineStart, (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(gridHeight) & 4294967295L, gridLineWidth, null, 496);
                }
                for (float lineY = 0.0f; lineY <= Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() & 4294967295L)); lineY += gridStep) {
                    DrawScope.g0(Canvas9, GraphPaperColors.grid, Float.floatToRawIntBits(lineY) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L, gridLineWidth, null, 496);
                }
                float dotSize = Canvas9.X(1.0f) * 0.5f;
                for (int i = 0; i < 140; i++) {
                    // Dots are scattered at fixed pseudo-random fractions of the size.
                    float dotX = Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() >> 32)) * (i * 47 % 263 / 264.0f);
                    // Both fractions stay below 1, since (47i mod 263) is at most 262 over 264 and
                    // (31i mod 99) is at most 98 over 100. For i = 10, dotX is 207/264 of the
                    // width and dotY is 13/100 of the height.
                    float dotY = Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() & 4294967295L)) * (i * 31 % 99 / 100.0f);
                    // The radius is dotSize / 2, that is, a quarter of X(1.0f).
                    DrawScope.Z(Canvas9, GraphPaperColors.ink, dotSize / 2.0f, (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 4294967295L, null, 120);
                }
                // A three-segment polyline from (0.2w, 0) through (0.25w, 0.45h) and (0.62w,
                // 0.65h) to (0.7w, h), stroked at half of X(1.0f).
                Path2 path = PathBuilderFactory.newPath();
                path.moveTo(Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() >> 32)) * 0.2f, 0.0f);
                path.lineTo(Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() >> 32)) * 0.25f, Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() & 4294967295L)) * 0.45f);
                path.lineTo(Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() >> 32)) * 0.62f, Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() & 4294967295L)) * 0.65f);
                path.lineTo(Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() >> 32)) * 0.7f, Float.intBitsToFloat((int) (Canvas9.getSize_NH_jbRc() & 4294967295L)));
                long inkColor = GraphPaperColors.ink;
                float pathWidth = Canvas9.X(1.0f) * 0.5f;
                DrawScope.o(Canvas9, path, inkColor, new Stroke(pathWidth, 0.0f, 0, 0, null, 30), 52);
                return Unit.a;
            case 9:
                DrawScope Canvas10 = (DrawScope) obj;
                // The step is the larger of X(gridSpacing) and width / 14, which caps the count at
                // 15 columns. For width 280 and X returning 12 the step is 20, giving columns at
                // 0, 20, ... 280.
                float max = Math.max(Canvas10.X(appColors.gridSpacing), Float.intBitsToFloat((int) (Canvas10.getSize_NH_jbRc() >> 32)) / 14.0f);
                float lineWidth = Canvas10.X(1.0f) * 0.6f;
                for (float columnX = 0.0f; columnX <= Float.intBitsToFloat((int) (Canvas10.getSize_NH_jbRc() >> 32)); columnX += max) {
                    long columnColor = GridColors.line;
                    long columnStart = (long) Float.floatToRawIntBits(columnX) << 32;
                    float columnHeight = Float.intBitsToFloat((int) (Canvas10.getSize_NH_jbRc() & 4294967295L));
                    DrawScope.g0(Canvas10, columnColor, columnStart, (long) Float.floatToRawIntBits(columnX) << 32 | Float.floatToRawIntBits(columnHeight) & 4294967295L, lineWidth, null, 496);
                }
                // Rows reuse the column step, so the cells are square.
                for (float rowY = 0.0f; rowY <= Float.intBitsToFloat((int) (Canvas10.getSize_NH_jbRc() & 4294967295L)); rowY += max) {
                    DrawScope.g0(Canvas10, GridColors.line, Float.floatToRawIntBits(rowY) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas10.getSize_NH_jbRc() >> 32))) << 32 | Float.floatToRawIntBits(rowY) & 4294967295L, lineWidth, null, 496);
                }
                return Unit.a;
            case 10:
                DrawScope Canvas11 = (DrawScope) obj;
                long color7 = AlignmentValues.highlight;
                float radius7 = PackedSize.getMaxDimension(Canvas11.getSize_NH_jbRc()) / 2.0f + Canvas11.X(appColors.ringWidth);
                DrawScope.Z(Canvas11, color7, radius7, 0L, null, 124);
                return Unit.a;
            case 11:
                DrawScope Canvas12 = (DrawScope) obj;
                long black = ColorKt.c(4278190080L);
                float radius8 = PackedSize.getMaxDimension(Canvas12.getSize_NH_jbRc()) / 2.0f + Canvas12.X(appColors.ringWidth);
                DrawScope.Z(Canvas12, black, radius8, 0L, null, 124);
                return Unit.a;
            case 14:
                DrawScope Canvas14 = (DrawScope) obj;
                float dash = Canvas14.X(appColors.dashLength);
                long accentColor = AlignmentValues.accent;
                // Only the low half is set, so the start is (0, height / 2) and the end is (width,
                // height / 2). The line width equals the full height, and dash on and off lengths
                // are both X(dashLength).
                long dashStart = Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas14.getSize_NH_jbRc() & 4294967295L)) / 2.0f) & 4294967295L;
                float dashEndX = Float.intBitsToFloat((int) (Canvas14.getSize_NH_jbRc() >> 32));
                float dashEndY = Float.intBitsToFloat((int) (Canvas14.getSize_NH_jbRc() & 4294967295L)) / 2.0f;
                long dashEnd = (long) Float.floatToRawIntBits(dashEndX) << 32 | Float.floatToRawIntBits(dashEndY) & 4294967295L;
                float dashLineWidth = Float.intBitsToFloat((int) (Canvas14.getSize_NH_jbRc() & 4294967295L));
                float[] intervals = {dash, dash};
                DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0f);
                DrawScope.g0(Canvas14, accentColor, dashStart, dashEnd, dashLineWidth, new PathEffectHolder(dashEffect), 464);
                return Unit.a;
            default:
                DensityScope Canvas13 = (DensityScope) obj;
                float strokePx = Canvas13.getDensity() * appColors.strokeWidth;
                // The radius is shrunk by half the stroke, and the border size below loses one
                // full stroke in each dimension.
                float radiusPx = (Canvas13.getDensity() * appColors.spacing) - (strokePx / 2.0f);
                float borderWidth = Float.intBitsToFloat((int) (Canvas13.cacheParams.getSize_NH_jbRc() >> 32)) - strokePx;
                float borderHeight = Float.intBitsToFloat((int) (Canvas13.cacheParams.getSize_NH_jbRc() & 4294967295L)) - strokePx;
                // Packed like the other sizes, width in the high half and height in the low half,
                // even though the operands appear in the opposite order.
                long borderSize = Float.floatToRawIntBits(borderHeight) & 4294967295L | (long) Float.floatToRawIntBits(borderWidth) << 32;
                // Perimeter of the rounded rectangle, split into a whole number of dash periods.
                float perimeter = 6.2831855f * radiusPx + ((Float.intBitsToFloat((int) (borderSize & 4294967295L)) + Float.intBitsToFloat((int) (borderSize >> 32))) * 2.0f - 8.0f * radiusPx);
                // Worked numbers: density 2, strokeWidth 1, spacing 5, dashLength 4 and size 104 x
                // 54 give strokePx 2, radiusPx 9 and border 102 x 52. The perimeter is 56.55 + 308
                // - 72 = 292.55, and 292.55 / 16 = 18.28 rounds to 18 dashes.
                int dashCount = FloatBits.roundToInt(perimeter / (Canvas13.getDensity() * appColors.dashLength * 2.0f));
                // The count is clamped to at least 1, so a short perimeter that rounds to 0 cannot
                // lead to a division by zero.
                int i2 = dashCount < 1 ? 1 : dashCount;
                float f5 = perimeter / i2;
                // Dash and gap are each half of one period, so the pattern closes evenly around
                // the border; in the example each interval is 16.25 / 2 = 8.13.
                float[] fArr = {f5 / 2.0f, f5 / 2.0f};
                PathEffectHolder pathEffectHolder = new PathEffectHolder(new DashPathEffect(fArr, 0.0f));
                Stroke stroke = new Stroke(strokePx, 0.0f, 0, 0, pathEffectHolder, 14);
                DashedBorderDrawer dashedBorder = new DashedBorderDrawer(strokePx, borderSize, radiusPx, stroke);
                TaggedCallback taggedCallback = new TaggedCallback(dashedBorder, (byte) 7);
                DrawCommand drawCommand = new DrawCommand();
                drawCommand.block = taggedCallback;
                // Unlike every other branch, this one stores the command in fontScaleSource and
                // also returns it instead of Unit.a.
                Canvas13.fontScaleSource = drawCommand;
                return drawCommand;
        }
    }
}
