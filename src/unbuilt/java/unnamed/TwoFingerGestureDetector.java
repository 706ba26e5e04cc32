/*
 * Watches a MotionEvent stream for a two-finger gesture and labels it as a pinch or a rotation. A
 * second finger going down starts tracking and reports the fingers' midpoint to the start
 * callback. Moves record the largest change in the distance ratio and in the angle. Lifting a
 * tracked finger or the last finger classifies the gesture and sends its label. reset clears all
 * state and calls the end callback if a gesture was active.
 */
package unnamed;

import android.view.MotionEvent;

public final class TwoFingerGestureDetector {
    public final GestureEndCallback endListener;
    public final ReflectiveCall gestureListener;
    public float initialAngle;
    public float initialDistance;
    /**
     * Largest rotation and scale changes seen since tracking began; they only grow until reset.
     */
    public float maxRotationDelta;
    public float maxScaleDelta;
    public final GestureStartCallback startListener;
    public boolean tracking;
    /**
     * -1 marks that no pointer is being tracked.
     */
    public int firstPointerId = -1;
    public int secondPointerId = -1;

    public TwoFingerGestureDetector(GestureStartCallback startListener, ReflectiveCall gestureListener, GestureEndCallback endListener) {
        this.startListener = startListener;
        this.gestureListener = gestureListener;
        this.endListener = endListener;
    }

    public final void finishGesture() {
        if (!tracking) {
            return;
        }
        String str = null;
        // Rotation wins when it reaches 15 degrees and beats scale relative to each threshold: 30
        // degrees against 0.15 gives 2 > 1.5, so rotation, while 20 against 0.3 gives 1.33 < 3,
        // and the next branch reports pinch. Below both thresholds no label is sent, but reset
        // still runs.
        if (maxRotationDelta >= 15.0f && maxRotationDelta / 15.0f > maxScaleDelta / 0.1f) {
            str = "rotation";
        } else if (maxScaleDelta >= 0.1f) {
            str = "pinch";
        } else if (maxRotationDelta >= 15.0f) {
            str = "rotation";
        }
        if (str != null) {
            gestureListener.invoke(str);
        }
        reset();
    }

    public final void onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6
        // pointer up.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    if (!tracking) {
                        return;
                    }
                    // Pointer indices can change between events, so they are looked up by id on
                    // each move; if either tracked id is gone, the gesture is dropped without a
                    // label.
                    int firstIndex = event.findPointerIndex(firstPointerId);
                    int secondIndex = event.findPointerIndex(secondPointerId);
                    if (firstIndex >= 0 && secondIndex >= 0) {
                        // Guards the division below; fingers starting on the same spot give an
                        // initial distance of 0, and the deltas then stay 0.
                        if (initialDistance > 0.0f) {
                            // How far the distance ratio moved from 1: starting at 100 px, both
                            // 130 px and 70 px give 0.3.
                            float scaleDelta = Math.abs((float) Math.hypot(event.getX(secondIndex) - event.getX(firstIndex),
                                    event.getY(secondIndex) - event.getY(firstIndex)) / initialDistance - 1.0f);
                            // Angle from the first pointer to the second, minus the start angle; a
                            // start of 170 and a current -170 give -340, which the loops turn into
                            // 20.
                            float rotationDelta = (float) Math.toDegrees(Math.atan2(event.getY(secondIndex) - event.getY(firstIndex),
                                    event.getX(secondIndex) - event.getX(firstIndex))) - initialAngle;
                            // Normalize the angle change into [-180, 180]
                            while (rotationDelta > 180.0f) {
                                rotationDelta -= 360.0f;
                            }
                            while (rotationDelta < -180.0f) {
                                rotationDelta += 360.0f;
                            }
                            rotationDelta = Math.abs(rotationDelta);
                            maxScaleDelta = Math.max(maxScaleDelta, scaleDelta);
                            maxRotationDelta = Math.max(maxRotationDelta, rotationDelta);
                        }
                    } else {
                        reset();
                    }
                } else if (actionMasked == 3) {
                    // A cancel drops the gesture without classifying it.
                    reset();
                } else if (actionMasked == 5) {
                    // Starts only when exactly two pointers are down and nothing is tracked, so a
                    // third finger neither restarts the gesture nor joins it.
                    if (!tracking && event.getPointerCount() == 2) {
                        firstPointerId = event.getPointerId(0);
                        secondPointerId = event.getPointerId(1);
                        initialDistance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                        initialAngle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
                                event.getX(1) - event.getX(0)));
                        tracking = true;
                        float x = event.getX(0);
                        // The start callback receives the midpoint of the two fingers as boxed
                        // Floats.
                        Float centerX = (event.getX(1) + x) / 2.0f;
                        float y = event.getY(0);
                        Float centerY = (event.getY(1) + y) / 2.0f;
                        startListener.invoke(centerX, centerY);
                    }
                } else if (actionMasked == 6) {
                    // Only lifting one of the two tracked fingers ends the gesture; other lifted
                    // fingers are ignored.
                    int pointerId = event.getPointerId(event.getActionIndex());
                    if (pointerId == firstPointerId || pointerId == secondPointerId) {
                        finishGesture();
                    }
                }
                return;
            }
            // The last finger going up classifies and reports the gesture in the same way.
            finishGesture();
            return;
        }
        // A new first finger clears any state left from an earlier stream.
        reset();
    }

    public final void reset() {
        boolean was = tracking;
        firstPointerId = -1;
        secondPointerId = -1;
        initialDistance = 0.0f;
        initialAngle = 0.0f;
        maxScaleDelta = 0.0f;
        maxRotationDelta = 0.0f;
        // tracking is cleared before the end callback runs, so a callback that calls reset again
        // does not fire the end callback twice.
        tracking = false;
        if (was) {
            endListener.invoke();
        }
    }
}
