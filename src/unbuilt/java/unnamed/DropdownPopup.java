/*
 * Shows a modal, focusable list popup anchored to a spinner-like view and positions it from the
 * anchor's padding, width and layout direction. The constructor makes the anchor the anchor view
 * and installs an ItemSelectedListener. Each show call runs updateLayout first to set the width
 * and popupX, then shows the popup and syncs the list's checked row with the anchor's selected
 * position. Only the first show, made while the popup is closed, registers a global layout
 * listener on the anchor's view tree and a DismissListener that is given that listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class DropdownPopup extends ListPopupBase implements ListPopup {
    public CharSequence prompt;
    /**
     * Typed copy of the adapter given to setAdapter; updateLayout passes it to the anchor's a
     * method when the width is measured from content.
     */
    public DropdownAdapter adapter;
    public final androidx.appcompat.widget.b anchor;
    /**
     * Added to popupX for left-to-right layouts and subtracted for right-to-left ones; only
     * updateLayout reads it, so a new value applies at the next show.
     */
    public int horizontalOffset;
    public final Rect tempRect;

    public DropdownPopup(androidx.appcompat.widget.b spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, app.salo.R.attr.spinnerStyle);
        this.tempRect = new Rect();
        this.anchor = spinner;
        this.anchorView = spinner;
        // Modal plus focusable lets the popup take touches and key events while it is open.
        this.modal = true;
        PopupWindow popupWindow = this.popupWindow;
        popupWindow.setFocusable(true);
        this.itemClickListener = new ItemSelectedListener(this);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void show(int i, int i2) {
        // Read before showPopup so the listener setup below runs only when this call actually
        // opens the popup, not on repeat calls while it is already open.
        boolean isShowing = this.popupWindow.isShowing();
        updateLayout();
        PopupWindow popupWindow = this.popupWindow;
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not bring up the soft
        // keyboard.
        popupWindow.setInputMethodMode(2);
        showPopup();

        DropdownList dropdownListView = this.dropDownList;
        // Mode 1 is single choice, which lets setItemChecked below mark exactly one row.
        dropdownListView.setChoiceMode(1);
        dropdownListView.setTextDirection(i);
        dropdownListView.setTextAlignment(i2);

        androidx.appcompat.widget.b spinner = this.anchor;

        int i4 = spinner.getSelectedItemPosition();
        DropdownList promptView = this.dropDownList;
        // Runs only if the popup really opened and has a list view. The selection comes from the
        // anchor, so the popup highlights the anchor's current item.
        if (popupWindow.isShowing() && promptView != null) {
            promptView.setListSelectionHidden(false);
            promptView.setSelection(i4);
            if (promptView.getChoiceMode() != 0) {
                promptView.setItemChecked(i4, true);
            }
        }
        // Registering on every show would add a duplicate layout listener each time the popup is
        // re-shown while open.
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                GlobalLayoutListener layoutListener = new GlobalLayoutListener((byte) 1, this);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popupWindow.setOnDismissListener(new DismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast requires a DropdownAdapter; any other ListAdapter throws ClassCastException
        // here.
        this.adapter = (DropdownAdapter) listAdapter;
    }

    public final void updateLayout() {
        PopupWindow popupWindow = this.popupWindow;
        Drawable background = popupWindow.getBackground();
        androidx.appcompat.widget.b spinner = this.anchor;
        Rect rect = spinner.i;
        // The shift cancels the background's padding on the leading side: the right padding in
        // RTL, the negated left padding otherwise. With no background, the rect is zeroed so the
        // width math below subtracts nothing.
        int i = 0;
        if (background != null) {
            background.getPadding(rect);
            if (spinner.getLayoutDirection() == 1) {
                i = rect.right;
            } else {
                i = -rect.left;
            }
        } else {
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int width = spinner.getWidth();
        int i2 = spinner.g;
        int popupWidth;
        // Value -2 takes the content width clamped to the display width minus the background
        // padding, but never less than the anchor's inner width. Example: content 500, display
        // 400, padding 10 and 10 give 380, which beats an inner width of 280. Value -1 takes the
        // inner width, and any other value is used as is.
        if (i2 == -2) {

            int contentWidth = spinner.a(this.adapter, popupWindow.getBackground());
            int screenWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - rect.left - rect.right;

            if (contentWidth > screenWidth) {
                contentWidth = screenWidth;
            }

            popupWidth = Math.max(contentWidth, (width - paddingLeft) - paddingRight);
            setWidth(popupWidth);
        } else if (i2 == -1) {
            popupWidth = (width - paddingLeft) - paddingRight;
            setWidth(popupWidth);
        } else {
            popupWidth = i2;
            setWidth(i2);
        }
        if (spinner.getLayoutDirection() == 1) {
            // In RTL, x counts back from the right inner edge. Width 300, paddingRight 10, popup
            // width 200, offset 5, and shift 4 give 89.
            this.popupX = (((width - paddingRight) - popupWidth) - this.horizontalOffset) + i;
        } else {
            // LTR example: paddingLeft 8, offset 5 and background left padding 6 give 8 + 5 − 6 =
            // 7.
            this.popupX = paddingLeft + this.horizontalOffset + i;
        }
    }

}
