/*
 * Suspension frame that re-enters PolygonStickerUtils.applyPolygonSticker with itself, passing
 * null and zero for the other arguments; its public fields are not touched here.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapBlurContinuation extends ContinuationImpl
{
    public Bitmap bitmapWrapper;
    public int savedInt;
    public float descriptor;
    public Object result;
    public int state;
    public float stateWrapper;

    public BitmapBlurContinuation(ResumableContinuation6 resumableContinuation) {
        super(resumableContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of state and leaves its lower bits as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return PolygonStickerUtils.applyPolygonSticker(null, 0, 0.0f, 0.0f, this);
    }
}
