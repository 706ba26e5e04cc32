/*
 * Builds packed layout constraint values and moves pointer events into a local coordinate space.
 * The two four-argument builders clamp the governing dimension to 262142, then cap the other
 * dimension lower the larger the governing size is, before packing through
 * ConstraintsFactory.pack. The single-axis builders fix one axis exactly and leave the other from
 * 0 to Integer.MAX_VALUE. In the max arguments of the four-argument builders, Integer.MAX_VALUE
 * passes through untouched as the unbounded value.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public abstract class ConstraintUtils {
    /**
     * Width governs here: a bounded maxWidth is the size, otherwise minWidth is. E.g. maxWidth
     * 40000 lies in 32767..65534, so both height bounds are capped at 32766, while maxWidth 5000
     * leaves them at 262142.
     */
    public static long boundedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int boundedMinWidth = Math.min(minWidth, 262142);
        int boundedMaxWidth = maxWidth == Integer.MAX_VALUE ? maxWidth : Math.min(maxWidth, 262142);
        int size = boundedMaxWidth == Integer.MAX_VALUE ? boundedMinWidth : boundedMaxWidth;
        int otherLimit = 262142;
        // The larger the chosen size, the smaller the limit left for the other dimension.
        if (8191 <= size) {
            if (size < 32767) {
                otherLimit = 65534;
            } else if (size < 65535) {
                otherLimit = 32766;
            } else if (size >= 262143) {
                ConstraintsFactory.reportInvalidSize(size);
                ConstraintLimits.fail();
                return 0L;
            } else {
                otherLimit = 8190;
            }
        }
        // maxHeight of Integer.MAX_VALUE stays unbounded, but minHeight is capped by otherLimit in
        // every case.
        int boundedMaxHeight = maxHeight == Integer.MAX_VALUE ? maxHeight : Math.min(otherLimit, maxHeight);
        return ConstraintsFactory.pack(boundedMinWidth, boundedMaxWidth, Math.min(otherLimit, minHeight), boundedMaxHeight);
    }

    /**
     * A negative height is reported through failArgument; a valid height gives width
     * 0..Integer.MAX_VALUE and a height fixed at that value.
     */
    public static long heightConstraint(int height) {
        if (height < 0) {
            Preconditions.failArgument("height(" + height + ") must be >= 0");
        }
        return ConstraintsFactory.create(0, Integer.MAX_VALUE, height, height);
    }

    /**
     * Mirror of boundedConstraints with height as the governing size: e.g. an unbounded maxHeight
     * with minHeight 10000 gives size 10000, so both width bounds are capped at 65534.
     */
    public static long minMaxConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int boundedMinHeight = Math.min(minHeight, 262142);
        int boundedMaxHeight = maxHeight == Integer.MAX_VALUE ? maxHeight : Math.min(maxHeight, 262142);
        int size = boundedMaxHeight == Integer.MAX_VALUE ? boundedMinHeight : boundedMaxHeight;
        int otherLimit = 262142;
        // The larger the chosen size, the smaller the limit left for the other dimension.
        if (8191 <= size) {
            if (size < 32767) {
                otherLimit = 65534;
            } else if (size < 65535) {
                otherLimit = 32766;
            } else if (size >= 262143) {
                ConstraintsFactory.reportInvalidSize(size);
                ConstraintLimits.fail();
                return 0L;
            } else {
                otherLimit = 8190;
            }
        }
        int boundedMaxWidth = maxWidth == Integer.MAX_VALUE ? maxWidth : Math.min(otherLimit, maxWidth);
        return ConstraintsFactory.pack(Math.min(otherLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight);
    }

    /**
     * Runs function1 on the underlying MotionEvent shifted by minus offset, optionally rewritten
     * as ACTION_CANCEL (3), then shifts it back and restores the saved action. E.g. offset (10,
     * 20) makes a touch at (50, 50) read as (40, 30) inside function1.
     */
    public static final void applyToOffsetEvent(PointerFrame pointerFrame, long offset, Function1 function1, boolean cancel) {
        MotionEvent events = pointerFrame.getMotionEvent();
        if (events != null) {
            int action = events.getAction();
            if (cancel) {
                events.setAction(3);
            }
            // The offset packs x in the high 32 bits and y in the low 32 bits.
            int xBits = (int) (offset >> 32);
            float offsetX = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            events.offsetLocation(offsetX, -Float.intBitsToFloat(yBits));
            function1.invoke(events);
            // The restore adds back the same offsets rather than reading them from the event, so
            // function1 must not move the event itself.
            events.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            events.setAction(action);
            return;
        }
        CoroutineErrors.fail("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Exact width with unbounded height; a negative width is reported before the value is created.
     */
    public static long widthConstraint(int width) {
        if (width < 0) {
            Preconditions.failArgument("width(" + width + ") must be >= 0");
        }
        return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
    }
}
