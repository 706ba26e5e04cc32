/*
 * A Function1 whose kind selects one action on a PopupLayout. It either sets the content size and
 * calls l, passes the R() of the argument to k, stores a back dispatcher in R, or runs a Function0
 * through the layout's handler. It always returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupActionHandler implements Function1 {
    public final byte kind;
    public final PopupLayout popupLayout;

    public PopupActionHandler(PopupLayout popupLayout, byte kind) {
        this.kind = kind;
        this.popupLayout = popupLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object variable) {
        final byte b = this.kind;
        final PopupLayout layout = this.popupLayout;
        switch (b) {
            case 0:
                layout.setPopupContentSize_fhxjrPA((PopupSize) variable);
                layout.l();
                break;
            case 1:
                mg9 parent = ((mg9) variable).R();
                parent.getClass();
                layout.k(parent);
                break;
            case 2:
                layout.R = (OnBackDispatcherCompat) variable;
                break;
            default:
                final Function0 function0 = (Function0) variable;
                Handler handler = layout.getHandler();
                // The function runs at once when the handler's looper is the current thread's and
                // is posted otherwise. With no handler it is neither run nor posted, unless the
                // current thread also has no looper: then null equals null and it runs at once.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = layout.getHandler();
                    if (handler2 != null) {
                        handler2.post(new FunctionRunnable(function0, (byte) 4));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
