/*
 * A content frame that gives key events to a TwilightHost before normal dispatch and turns a
 * touch-down outside its bounds into navigation to the host's first page.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {

    public final TwilightHost delegate;

    public DialogContentLayout(TwilightHost twilightHost, ThemedContextWrapper context) {
        super(context);
        this.delegate = twilightHost;
    }

    @Override 
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The frame's own dispatch runs only when handleKey returns false.
        return this.delegate.handleKey(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override 
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only a down event (action 0) is checked; every other action takes the default path.
        if (motionEvent.getAction() != 0) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // A 5 px margin counts as inside: with width 100, x = 105 passes through, while x = 106
        // navigates and consumes the event.
        if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
            TwilightHost twilightHost = this.delegate;
            twilightHost.navigateTo(twilightHost.pageAt(0), true);
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override 
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(DrawableLoader.getDrawable(getContext(), i));
    }
}
