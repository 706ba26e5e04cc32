/*
 * When invoked with a touch offset, resets startX to 0 and startY to the bounds index, clears the
 * animating flag, and expresses the touch relative to the centre of the scaled bounds. It then
 * rotates that point by the current angle, adds a scaled translation, writes the result to
 * centerX/centerY and outX/outY, and finally calls onUpdate with state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragStartCallback implements Function1 {
    public final pae startX;
    public final qae startY;
    public final ItemState2 bounds;
    public final float scaleX;
    public final float scaleY;
    public final pae centerX;
    public final pae centerY;
    public final pae outX;
    public final pae outY;
    public final Function1 onUpdate;
    public final ItemKey3 state;
    public final bhb isAnimating;
    public final hqg angle;
    public final hqg scaleFactorX;
    public final hqg scaleFactorY;
    public final hqg offsetFactor;
    public final bhb boundsState;

    public DragStartCallback(pae startX, qae startY, ItemState2 bounds, float scaleX, float scaleY, pae centerX,
            pae centerY, pae outX, pae outY, Function1 onUpdate, ItemKey3 state, bhb isAnimating, hqg angle,
            hqg scaleFactorX, hqg scaleFactorY, hqg offsetFactor, bhb boundsState) {
        this.startX = startX;
        this.startY = startY;
        this.bounds = bounds;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.centerX = centerX;
        this.centerY = centerY;
        this.outX = outX;
        this.outY = outY;
        this.onUpdate = onUpdate;
        this.state = state;
        this.isAnimating = isAnimating;
        this.angle = angle;
        this.scaleFactorX = scaleFactorX;
        this.scaleFactorY = scaleFactorY;
        this.offsetFactor = offsetFactor;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object obj) {
        kub offset = (kub) obj;
        this.startX.a = 0.0f;
        int index = this.bounds.index;
        this.startY.a = index;
        Boolean bool = Boolean.FALSE;
        this.isAnimating.setValue(bool);
        // angle holds degrees, and multiplying by π/180 converts it to the radians Math.cos and
        // Math.sin expect.
        double radians = this.angle.l() * 0.017453292519943295d;
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float scale = this.scaleFactorX.l();
        float translateX = this.scaleFactorY.l();
        float sx = this.scaleX;
        float translateY = this.offsetFactor.l();
        float sy = this.scaleY;
        lyg boundsValue = this.boundsState;
        // Half of the bounds size after both scales: a width of 100 with scaleX 2 and scale 1.5
        // gives 100 * 2 * 1.5 / 2 = 150.
        float halfWidth = (((ItemState2) boundsValue.getValue()).right - ((ItemState2) boundsValue.getValue()).left) * sx * scale / 2.0f;
        float halfHeight = (((ItemState2) boundsValue.getValue()).bottom - ((ItemState2) boundsValue.getValue()).top) * sy * scale / 2.0f;
        // offset.a packs two floats into one long, with x in the high 32 bits and y in the low 32;
        // for example, 0x42C8000043480000 gives x = 100 and y = 200.
        float dx = Float.intBitsToFloat((int) (offset.a >> 32)) - halfWidth;
        float dy = Float.intBitsToFloat((int) (offset.a & 4294967295L)) - halfHeight;
        // Rotate the touch point around the centre of the scaled bounds.
        pae center = this.centerX;
        // x' = dx·cos − dy·sin + translateX·scaleX + halfWidth, and y' = dx·sin + dy·cos +
        // translateY·scaleY + halfHeight. At 90 degrees, (dx, dy) = (10, 0) maps to x' =
        // translateX·scaleX + halfWidth and y' = 10 + translateY·scaleY + halfHeight. translateX
        // comes from scaleFactorY and translateY from offsetFactor.
        center.a = dx * cos + (translateX * sx + halfWidth) - dy * sin;
        pae centerYRef = this.centerY;
        centerYRef.a = dy * cos + (dx * sin + (translateY * sy + halfHeight));
        float x = center.a;
        this.outX.a = x;
        float y = centerYRef.a;
        this.outY.a = y;
        this.onUpdate.invoke(this.state);
        return Unit.a;
    }
}
