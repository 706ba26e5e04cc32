/*
 * Animation callbacks for the mode view of a TwilightHost, where variant picks how the host is
 * reached: 0 through a ShowModeTask, 1 directly, and any other value through a CachedComponent's
 * value. When a fade ends, this listener is removed from fadeAnimation before the host's
 * fadeAnimation field is cleared.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class PopupAnimationListener extends CallbackAdapter2 {
    public final byte variant;
    public final Object target;

    public PopupAnimationListener(byte b, Object obj) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final void onEnd() {
        switch (this.variant) {
            case 0:
                TwilightHost childAt = ((ShowModeTask) this.target).host;
                // Variants 0 and 1 finish a fade-in: the view is set to full opacity, then the
                // animation reference is dropped.
                childAt.modeView.setAlpha(1.0f);
                childAt.fadeAnimation.setListener(null);
                childAt.fadeAnimation = null;
                return;
            case 1:
                TwilightHost multimap = (TwilightHost) this.target;
                multimap.modeView.setAlpha(1.0f);
                multimap.fadeAnimation.setListener(null);
                multimap.fadeAnimation = null;
                return;
            default:
                TwilightHost childAt2 = (TwilightHost) ((CachedComponent) this.target).value;
                // 8 is View.GONE. After hiding the view, either its popup is dismissed or, when
                // the view sits in a parent View, that parent is asked to reapply insets.
                childAt2.modeView.setVisibility(8);
                PopupWindow popupWindow = childAt2.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (childAt2.modeView.getParent() instanceof View) {
                    View parent = (View) childAt2.modeView.getParent();
                    // Read only for its class initialization
                    WeakHashMap views = ViewRegistry.views;
                    parent.requestApplyInsets();
                }
                childAt2.modeView.reset();
                childAt2.fadeAnimation.setListener(null);
                childAt2.fadeAnimation = null;
                View decorView = childAt2.decorView;
                // Read only for its class initialization
                WeakHashMap views = ViewRegistry.views;
                // Insets are requested on the decor view once the mode view is hidden and reset.
                decorView.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (this.variant) {
            // Variant 0 only makes the view visible (0 is View.VISIBLE); variant 1 also asks the
            // parent to reapply insets; any other variant does nothing.
            case 0:
                ((ShowModeTask) this.target).host.modeView.setVisibility(0);
                return;
            case 1:
                TwilightHost multimap = (TwilightHost) this.target;
                multimap.modeView.setVisibility(0);
                if (multimap.modeView.getParent() instanceof View) {
                    View parent = (View) multimap.modeView.getParent();
                    // Read only for its class initialization
                    WeakHashMap views = ViewRegistry.views;
                    parent.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
