/*
 * Singleton listener whose canFocus flag lives in a static Boolean shared by all instances;
 * reading the flag before the first setCanFocus call throws an illegal-state error.
 */
package unnamed;

public final class FocusState implements StateListener {

    public static Boolean canFocusValue;

    public static final FocusState INSTANCE = new FocusState();

    @Override
    public boolean canFocus() {
        Boolean focusState = canFocusValue;
        if (focusState == null) {
            throw BuilderUtil.illegalState("canFocus is read before it is written");
        }
        return focusState;
    }

    @Override
    public void setCanFocus(boolean canFocus) {
        canFocusValue = canFocus;
    }

}
