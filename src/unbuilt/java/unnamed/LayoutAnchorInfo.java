/*
 * Mutable anchor for a list layout: adapter position, pixel coordinate and the side layout runs
 * from, filled from a child view through the q4c helper. reset marks it unset with position -1 and
 * coordinate Integer.MIN_VALUE; helper must be set before updateCoordinate or assignFromView runs.
 */
package unnamed;

import android.view.View;

public final class LayoutAnchorInfo {
    public q4c helper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public LayoutAnchorInfo() {
        reset();
    }

    public final void updateCoordinate() {
        this.coordinate = this.layoutFromEnd ? this.helper.i() : this.helper.m();
    }

    public final void assignFromView(View view, int i) {
        // Space change since the last layout pass, or zero when it is unknown.
        int iN = this.helper.a == Integer.MIN_VALUE ? 0 : this.helper.n() - this.helper.a;
        // With no shrink the coordinate is read straight from the view, plus iN when laying out
        // from the end.
        if (iN >= 0) {
            if (this.layoutFromEnd) {
                this.coordinate = this.helper.d(view) + iN;
            } else {
                this.coordinate = this.helper.g(view);
            }
            this.position = i;
            return;
        }
        this.position = i;
        if (this.layoutFromEnd) {
            // iI is the gap at the end after the shrink, so coordinate becomes helper.d(view) +
            // iN; with i()=1000, iN=-50 and d=900, iI is 150 and the coordinate 850.
            int iI = (this.helper.i() - iN) - this.helper.d(view);
            this.coordinate = this.helper.i() - iI;
            if (iI > 0) {
                int i2 = this.helper.e(view);
                int iM = (this.coordinate - i2) - (this.helper.m() + Math.min(this.helper.g(view) - this.helper.m(), 0));
                // A negative iM pushes the coordinate forward, capped by iI: iM=-30 moves 850 to
                // 880.
                if (iM < 0) {
                    this.coordinate += Math.min(iI, -iM);
                    return;
                }
                return;
            }
            return;
        }
        // From the start the coordinate is the view's g value, pulled back by at most iM2 when iI2
        // is negative: g=40 and m=10 give iM2=30, and iI2=-20 moves it to 20.
        int iG = this.helper.g(view);
        int iM2 = iG - this.helper.m();
        this.coordinate = iG;
        if (iM2 > 0) {
            int iI2 = (this.helper.i() - Math.min(0, (this.helper.i() - iN) - this.helper.d(view))) - (iG + this.helper.e(view));
            if (iI2 < 0) {
                this.coordinate -= Math.min(iM2, -iI2);
            }
        }
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append('}');
        return sb.toString();
    }
}
