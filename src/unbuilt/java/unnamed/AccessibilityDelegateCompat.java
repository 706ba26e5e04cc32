/*
 * Wraps a platform View.AccessibilityDelegate so callers can use it through this class. Most
 * methods forward straight to the wrapped delegate, while node info and node providers are
 * converted to and from the i7 and vij wrappers. performAccessibilityAction adds one extra path:
 * when the delegate declines the clickable-span action, it looks the span up in a view tag and
 * clicks it only if that span is still in the view's current accessibility text. The no-argument
 * constructor shares one static default delegate.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.salo.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * Shared by every instance built with the no-argument constructor; it is a plain platform
     * delegate, so forwarded calls get the base-class behavior.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    /**
     * Built in each constructor with a back-reference to this object.
     */
    public final v6 helper;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        this.helper = new v6(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Returns null when the delegate supplies no provider, so callers must handle null; otherwise
     * the provider is wrapped with the byte tag 2.
     */
    public vij getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new vij((byte) 2, accessibilityNodeProvider);
        }
        return null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Passes the platform node held in the wrapper's a field, so the delegate writes straight into
     * that node.
     */
    public void onInitializeAccessibilityNodeInfo(View view, i7 nodeInfo) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // The action list is optional; a missing tag is treated as an empty list, so the scan
        // below runs zero times.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        // Scans the registered actions for the requested id; the position found is not used.
        for (int index = 0; index < list.size()
                && ((AccessibilityNodeInfo.AccessibilityAction) ((e7) list.get(index)).a).getId() != action; index++) {
        }
        // The delegate gets the first chance; the span fallback below runs only when it returns
        // false.
        boolean performed = this.delegate.performAccessibilityAction(view, action, bundle);
        // The fallback applies only to the clickable-span action id with a non-null bundle; any
        // other failed action returns the delegate's false directly.
        if (!performed && action == R.id.accessibility_action_clickable_span && bundle != null) {
            // A missing span id key gives -1, which finds nothing unless an entry was stored under
            // -1.
            int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (sparseArray != null) {
                // Spans are held weakly, so a span that has been garbage-collected yields null and
                // the action fails.
                WeakReference weakReference = (WeakReference) sparseArray.get(spanId);
                if (weakReference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
                    if (clickableSpan != null) {
                        // Re-reads the view's current text, so a stored span is clicked only if it
                        // is still attached; if the text was replaced, the span is not among
                        // getSpans and the result is false.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        // Text that is not Spanned gives a null array, so the loop is skipped and
                        // the method returns false.
                        ClickableSpan[] clickableSpanArr = text instanceof Spanned ? (ClickableSpan[]) ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
                        for (int spanIndex = 0; clickableSpanArr != null && spanIndex < clickableSpanArr.length; spanIndex++) {
                            // Matching uses equals against each current span; the first match is
                            // clicked and ends the method with true.
                            if (clickableSpan.equals(clickableSpanArr[spanIndex])) {
                                clickableSpan.onClick(view);
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup step in the fallback fails.
            return false;
        }
        return performed;
    }

    public void sendAccessibilityEvent(View view, int eventType) {
        this.delegate.sendAccessibilityEvent(view, eventType);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
