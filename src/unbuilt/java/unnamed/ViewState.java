/*
 * Mutable state record for one view: ids, mode, offset, layout, views, menu, presenter, context,
 * status flags and a saved Bundle, with no methods of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int id;

    public int resourceId;

    public byte mode;

    public int offset;

    public DialogContentLayout contentLayout;

    public View view;

    public View contentView;

    public MenuBuilder menu;

    public ContentPresenter presenter;

    public ContentContext context;

    public boolean ready;

    public boolean handled;

    public boolean open;

    public boolean detached;

    public boolean dirty;

    public Bundle savedState;
}
