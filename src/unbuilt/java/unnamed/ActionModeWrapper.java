/*
 * Adapts an action mode onto an ActionBarContextView. Title, subtitle, custom view and
 * title-optional calls go to that view, while menu selection, invalidation and finishing go to the
 * held callback. Menu mode changes call invalidate first, then call l on the view's d field when d
 * is not null.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements ActionModeCallback {

    public Context context;
    public ActionBarContextView contextView;
    public CachedComponent callback;
    public boolean finished;
    public v3b menu;
    /**
     * Held weakly so the wrapper does not keep a custom view alive; getCustomView returns null
     * once the view is collected or when none was set.
     */
    public WeakReference customViewRef;

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resolves the string resource through the stored context, then delegates to the
        // CharSequence overload; setTitle below works the same way.
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The value is kept in the inherited field and pushed to the view, but isTitleOptional
        // reads the view's S field, not this one.
        this.titleOptional = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onMenuItemSelected(v3b menuBuilder, MenuItem menuItem) {
        // Casts the callback's wrapped object to ItemClickHandler and passes its boolean answer
        // back to the menu.
        return ((ItemClickHandler) this.callback.wrapped).onItemClicked(this, menuItem);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;

        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final v3b getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on every call, from the context view's own context rather than the
        // stored context field.
        return new MenuInflaterWrapper(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final void finish() {
        // Makes finish idempotent: a second call returns before notifying the callback again.
        if (this.finished) {
            return;
        }

        this.finished = true;
        this.callback.notifyInvalidated(this);
    }

    @Override
    public final void onMenuModeChange(v3b menuBuilder) {
        this.invalidate();

        qj presenter = this.contextView.d;

        if (presenter != null) {
            presenter.l();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.S;
    }

    @Override
    public final void invalidate() {
        // Hands this mode and its current menu to the callback's dispatchFinish.
        this.callback.dispatchFinish(this, this.menu);
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    /**
     * Only the byte reaches the base constructor; every field here is left unset and must be
     * assigned before any method that reads it.
     */
    public ActionModeWrapper(byte variant) {
        super(variant);
    }
}
