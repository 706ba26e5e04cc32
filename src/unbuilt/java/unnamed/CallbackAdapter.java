/*
 * Two-argument Kotlin callback whose kind byte picks which action is built from the arguments and
 * passed to the profile view model's dispatchAction. Kind 0 takes a string id and a Rect2, kind 1
 * a list item and a selection list, kind 2 a Rect2 and a SchoolInfo2, and any other kind an
 * Integer and a string. Every branch returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements Function2 {
    public final byte kind;
    public final ProfileContentViewModel target;

    public CallbackAdapter(ProfileContentViewModel target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                String id = (String) arg0;
                Rect2 tab = (Rect2) arg1;
                // getClass is called only to force a NullPointerException on a null argument, so
                // nothing is dispatched with a null.
                id.getClass();
                tab.getClass();
                this.target.dispatchAction(new TabIdAction(id, tab));
                return Unit.INSTANCE;
            }

            case 1: {
                ListItem item = (ListItem) arg0;
                List selections = (List) arg1;
                item.getClass();
                selections.getClass();
                this.target.dispatchAction(new ItemSelectionAction(item, selections));
                return Unit.INSTANCE;
            }

            case 2: {
                Rect2 tab = (Rect2) arg0;
                SchoolInfo2 notice = (SchoolInfo2) arg1;
                tab.getClass();
                notice.getClass();
                this.target.dispatchAction(new TabNoticeAction(tab, notice));
                return Unit.INSTANCE;
            }

            default: {
                // Unboxing makes a null first argument throw here as well, so this branch checks
                // both arguments like the others.
                int postId = ((Integer) arg0).intValue();
                String reason = (String) arg1;
                reason.getClass();
                this.target.dispatchAction(new PostReasonAction(postId, reason));
                return Unit.INSTANCE;
            }
        }
    }
}
