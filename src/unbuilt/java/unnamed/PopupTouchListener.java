/*
 * Touch listener that lets a drag on an anchor view be handed over to a popup. While not
 * forwarding, it tracks the first pointer from ACTION_DOWN, posts two delayed PendingCallback
 * runnables, and cancels them on up, cancel or a move beyond the view bounds plus touch slop. A
 * move outside lets the subclass's onMoveOutside decide whether forwarding starts. While
 * forwarding, events are translated into the popup content's coordinates and dispatched until the
 * content stops handling them or the gesture ends, then the popup is dismissed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View anchorView;
    /**
     * Reused for both screen locations during translation, so no array is allocated per event.
     */
    public final int[] locationBuffer = new int[2];
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public PendingCallback pendingLongPress;
    public PendingCallback pendingShowPressed;

    public int activePointerId;
    public boolean forwarding;

    public PopupTouchListener(View anchorViewArg) {
        this.anchorView = anchorViewArg;
        this.anchorView.setLongClickable(true);
        this.anchorView.addOnAttachStateChangeListener(this);

        ViewConfiguration configAnchor = ViewConfiguration.get(anchorViewArg.getContext());
        this.touchSlop = (float) configAnchor.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap and long-press timeouts: 500 and 100 give 300.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public final void cancelPendingCallbacks() {
        if (this.pendingLongPress != null) {
            this.anchorView.removeCallbacks(this.pendingLongPress);
        }
        if (this.pendingShowPressed != null) {
            this.anchorView.removeCallbacks(this.pendingShowPressed);
        }
    }

    /**
     * Dismisses the popup if showing and always returns true, so the caller's result turns false
     * and forwarding ends.
     */
    public boolean dismissPopup() {
        Popup activePopup = getPopup();
        if (activePopup != null && activePopup.isShowing()) {
            activePopup.dismiss();
        }
        return true;
    }

    public abstract Popup getPopup();

    public abstract boolean onMoveOutside();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        boolean result;
        if (wasForwarding) {
            Popup activePopup = getPopup();
            result = false;
            if (activePopup != null && activePopup.isShowing()) {
                PopupListView contentView = activePopup.getContentView();
                if (contentView != null && contentView.isShown()) {
                    // Coordinates go to screen space by adding the anchor's origin, then to
                    // content space by subtracting the content's: a touch at (10, 20) on an anchor
                    // at (100, 200) over content at (90, 250) becomes (20, -30).
                    MotionEvent containerEvent = MotionEvent.obtainNoHistory(event);
                    int[] locationBuffer = this.locationBuffer;
                    this.anchorView.getLocationOnScreen(locationBuffer);
                    containerEvent.offsetLocation((float) locationBuffer[0], (float) locationBuffer[1]);
                    contentView.getLocationOnScreen(locationBuffer);
                    containerEvent.offsetLocation((float) (-locationBuffer[0]), (float) (-locationBuffer[1]));
                    boolean handled = contentView.dispatchTouchEvent(containerEvent, this.activePointerId);
                    containerEvent.recycle();
                    int action = event.getActionMasked();
                    // Forwarding continues only while the content handles events and the action
                    // isn't ACTION_UP (1) or ACTION_CANCEL (3).
                    result = handled && action != 1 && action != 3;
                }
            }
            if (!result) {
                result = !dismissPopup();
            }
        } else {
            result = false;
            if (this.anchorView.isEnabled()) {
                int action2 = event.getActionMasked();
                // ACTION_DOWN (0): record the pointer and post both callbacks, each created once
                // and reused.
                if (action2 == 0) {
                    this.activePointerId = event.getPointerId(0);
                    if (this.pendingShowPressed == null) {
                        this.pendingShowPressed = new PendingCallback(this, (byte) 0);
                    }
                    this.anchorView.postDelayed(this.pendingShowPressed, (long) this.tapTimeout);
                    if (this.pendingLongPress == null) {
                        this.pendingLongPress = new PendingCallback(this, (byte) 1);
                    }
                    this.anchorView.postDelayed(this.pendingLongPress, (long) this.longPressTimeout);
                } else if (action2 == 1) {
                    cancelPendingCallbacks();
                } else if (action2 == 2) {
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex >= 0) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        float slop = this.touchSlop;
                        // The anchor's bounds grown by the slop on each side: width 200 and slop 8
                        // accept x from -8 up to just under 208.
                        if (!(x >= -slop) || !(y >= -slop)
                                || !(x < ((float) (this.anchorView.getRight() - this.anchorView.getLeft())) + slop)
                                || !(y < ((float) (this.anchorView.getBottom() - this.anchorView.getTop())) + slop)) {
                            cancelPendingCallbacks();
                            // Keeps the parent from intercepting, so the rest of the gesture still
                            // reaches this listener.
                            this.anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                            if (onMoveOutside()) {
                                result = true;
                            }
                        }
                    }
                } else if (action2 == 3) {
                    cancelPendingCallbacks();
                }
            }
            // Forwarding starts: a synthetic ACTION_CANCEL stops the anchor's own press handling.
            if (result) {
                long time = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(time, time, 3, 0.0f, 0.0f, 0);
                this.anchorView.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }
        this.forwarding = result;
        // The event that ends forwarding is still reported as consumed because wasForwarding was
        // true.
        return result || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Clears forwarding and the tracked pointer, so a reattached view starts with no gesture.
        this.forwarding = false;
        this.activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (this.pendingShowPressed != null) {
            this.anchorView.removeCallbacks(this.pendingShowPressed);
        }
    }
}
