/*
 * Immutable value holding five longs, an optional float array and a RectTrackingNode. Equality
 * compares colorA, colorB and colorE with !=, and colorC and colorD through
 * PackedSize2.equalsPacked. It compares the arrays by content, where two nulls count as equal, and
 * brush by identity. hashCode folds the longs in the order A, B, E, C, D through
 * ColorStopKt.mixHash, then adds the array hash (0 for null) and brush's hash.
 */
package unnamed;

import java.util.Arrays;

public final class PaintStyle {
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final float[] values;
    public final RectTrackingNode brush;

    public PaintStyle(long j, long j2, long j3, long j4, long j5, float[] fArr, RectTrackingNode rectTrackingNode) {
        this.colorA = j;
        this.colorB = j2;
        this.colorC = j3;
        this.colorD = j4;
        this.colorE = j5;
        this.values = fArr;
        this.brush = rectTrackingNode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so a PaintStyle is never equal to an
        // instance of some other class.
        if (obj != null && PaintStyle.class == obj.getClass()) {
            PaintStyle paintStyle = (PaintStyle) obj;
            if (this.colorA != paintStyle.colorA || this.colorB != paintStyle.colorB || this.colorE != paintStyle.colorE || !PackedSize2.equalsPacked(this.colorC, paintStyle.colorC) || !PackedSize2.equalsPacked(this.colorD, paintStyle.colorD)) {
                return false;
            }
            float[] fArr = this.values;
            if (fArr == null) {
                if (paintStyle.values == null) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                float[] fArr2 = paintStyle.values;
                if (fArr2 != null) {
                    z = Arrays.equals(fArr, fArr2);
                } else {
                    z = false;
                }
            }
            if (z) {
                return this.brush == paintStyle.brush;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int g = ColorStopKt.mixHash(this.colorB, Long.hashCode(this.colorA) * 31, 31);
        long j = this.colorE;
        int g2 = ColorStopKt.mixHash(j, g, 31);
        long j2 = this.colorC;
        int g3 = ColorStopKt.mixHash(j2, g2, 31);
        long j3 = this.colorD;
        int g4 = ColorStopKt.mixHash(j3, g3, 31);
        float[] fArr = this.values;
        if (fArr != null) {
            i = Arrays.hashCode(fArr);
        } else {
            i = 0;
        }
        // Calls brush.hashCode() without a null check, so hashing requires a non-null brush even
        // though equals accepts two null brushes.
        return this.brush.hashCode() + ((g4 + i) * 31);
    }
}
