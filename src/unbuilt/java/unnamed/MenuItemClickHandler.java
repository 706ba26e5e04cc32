/*
 * Handles menu item clicks in one of two modes set by the constructor. It either calls a reflected
 * Method on a target object, or wraps the item through a BaseMenuWrapper and hands it to another
 * listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

    /**
     * Shared one-element parameter-type array holding MenuItem.class.
     */
    public static final Class[] MENU_ITEM_TYPE = {MenuItem.class};

    // 0: reflective method call on target; otherwise: wrapped listener
    public final byte kind;

    /**
     * In mode 0 this is the Method to invoke; in mode 1 it is the BaseMenuWrapper.
     */
    public Object handler;

    /**
     * In mode 0 this is the object the method runs on; in mode 1 it is the delegate listener.
     */
    public Object target;

    /**
     * Sets mode 0 but leaves handler and target null, so both must be assigned before the first
     * click.
     */
    public MenuItemClickHandler() {
        this.kind = (byte) 0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The result defaults to true, so a method that does not return boolean counts as having
        // handled the click.
        boolean booleanValue = true;
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                Method method = (Method) this.handler;
                try {
                    // Only a primitive boolean return type is read as the click result. A return
                    // type of the Boolean wrapper class falls through to the plain call.
                    if (method.getReturnType() == Boolean.TYPE) {
                        booleanValue = ((Boolean) method.invoke(obj, menuItem)).booleanValue();
                    } else {
                        method.invoke(obj, menuItem);
                    }
                } catch (Exception e) {
                    ProtocolLogger.logError(e);
                    booleanValue = false;
                }
                return booleanValue;
            default:
                // The item passes through the wrapper's h() before the delegate sees it.
                return ((MenuItem.OnMenuItemClickListener) this.target).onMenuItemClick(((BaseMenuWrapper) this.handler).h(menuItem));
        }
    }

    public MenuItemClickHandler(BaseMenuWrapper menuWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = (byte) 1;
        this.handler = menuWrapper;
        this.target = onMenuItemClickListener;
    }
}
