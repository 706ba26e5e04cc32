/*
 * Applies a display-options bitmask to an androidx Toolbar. setDisplayOptions finds the bits that
 * changed and refreshes only the parts tied to them: navigation icon and description, logo, title
 * and subtitle, or custom view. updateLogo and updateNavigationDescription read displayOptions and
 * the stored drawables and texts, so later changes to those fields appear only when these methods
 * run again.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidgetWrapper implements ToolbarDecor {
    public Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public Drawable defaultLogo;
    public Drawable logo;
    public Drawable navIcon;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navDescription;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public ActionMenuPresenter actionMenu;
    public int defaultNavDescRes;
    public Drawable defaultNavIcon;

    public final void setDisplayOptions(int i) {
        Toolbar toolbar = this.toolbar;
        // XOR leaves only the flipped bits: old 0 and new 12 give 12, which touches the navigation
        // (4) and title (8) parts but not the logo.
        int i2 = i ^ this.displayOptions;
        this.displayOptions = i;
        if (i2 != 0) {
            if ((i2 & 4) != 0) {
                if ((i & 4) != 0) {
                    updateNavigationDescription();
                }
                // With bit 4 set, navIcon is shown, falling back to defaultNavIcon; with it
                // cleared, the icon is removed.
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navIcon;
                    if (drawable == null) {
                        drawable = this.defaultNavIcon;
                    }
                    toolbar.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            // A change in either bit 1 or bit 2 refreshes the logo.
            if ((i2 & 3) != 0) {
                updateLogo();
            }
            if ((i2 & 8) != 0) {
                // Title and subtitle are set or cleared together.
                if ((i & 8) != 0) {
                    toolbar.setTitle(this.title);
                    Toolbar toolbar2 = this.toolbar;
                    CharSequence charSequence = this.subtitle;
                    toolbar2.setSubtitle(charSequence);
                } else {
                    toolbar.setTitle((CharSequence) null);
                    this.toolbar.setSubtitle((CharSequence) null);
                }
            }
            // The custom view is added or removed only if one is set.
            if ((i2 & 16) != 0) {
                View view = this.customView;
                if (view != null) {
                    if ((i & 16) != 0) {
                        this.toolbar.addView(view);
                    } else {
                        this.toolbar.removeView(view);
                    }
                }
            }
        }
    }

    public final void updateNavigationDescription() {
        // Does nothing unless bit 4 is set; an empty navDescription falls back to the
        // defaultNavDescRes resource.
        if ((this.displayOptions & 4) != 0) {
            CharSequence charSequence = this.navDescription;
            if (TextUtils.isEmpty(charSequence)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavDescRes);
                return;
            }
            Toolbar toolbar = this.toolbar;
            CharSequence charSequence2 = this.navDescription;
            toolbar.setNavigationContentDescription(charSequence2);
        }
    }

    public final void updateLogo() {
        Drawable drawable;
        int i = this.displayOptions;
        // Bit 2 shows a logo. With bit 1 also set, logo is preferred over defaultLogo; without bit
        // 1, defaultLogo is used.
        if ((i & 2) != 0) {
            Drawable drawable2 = null;
            if ((i & 1) != 0) {
                Drawable drawable3 = this.logo;
                if (drawable3 == null) {
                    drawable3 = this.defaultLogo;
                }
                drawable2 = drawable3;
            } else {
                drawable2 = this.defaultLogo;
            }
            drawable = drawable2;
        } else {
            drawable = null;
        }
        this.toolbar.setLogo(drawable);
    }
}
