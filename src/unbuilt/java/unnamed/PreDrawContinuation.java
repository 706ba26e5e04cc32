/*
 * Pre-draw listener that waits until the size source reports a non-null size, then unregisters
 * itself and resumes the held continuation with that size; until then each pass leaves it
 * registered. If the captured ViewTreeObserver is no longer alive, removal goes through the view's
 * current observer, since a dead observer throws IllegalStateException on use. It returns true on
 * every pass, so drawing always proceeds.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final ViewSizeSource sizeSource;
    public final ViewTreeObserver viewTreeObserver;
    public final ContinuationHolder continuation;

    public PreDrawContinuation(ViewSizeSource sizeSource, ViewTreeObserver viewTreeObserver, ContinuationHolder continuation) {
        this.sizeSource = sizeSource;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeSource sizeSource = this.sizeSource;
        ImageSize size = sizeSource.currentSize();
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                sizeSource.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume only once, even if another pre-draw pass arrives.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        return true;
    }
}
