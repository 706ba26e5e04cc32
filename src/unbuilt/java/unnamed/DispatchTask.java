/*
 * Wraps a callback and a UserInfo as a no-argument task whose mode byte picks one of two actions.
 * It either calls the callback directly with the UserInfo, or passes the callback together with
 * the UserInfo's a field to ProtoAnnotations.u. Both constructors store the same three fields and
 * differ only in argument order. Every branch of invoke returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchTask implements Function0 {
    // Selects which action invoke() performs.
    public final byte mode;

    public final Function1 callback;

    public final UserInfo userInfo;

    /**
     * Takes the callback first; the stored state matches the other constructor.
     */
    public DispatchTask(Function1 function1, UserInfo userInfo, byte b) {
        this.mode = b;
        this.callback = function1;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UserInfo userInfo = this.userInfo;
        Function1 function1 = this.callback;
        // Modes 0, 1, 4, 5, 8, 10 and 11, and any value not listed, call the callback directly.
        // Modes 2, 3, 9 and 12 through 17 hand userInfo.a and the callback to ProtoAnnotations.u.
        switch (b) {
            case 0:
                function1.invoke(userInfo);
                return Unit.a;
            case 1:
                function1.invoke(userInfo);
                return Unit.a;
            case 2:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 3:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 4:
                function1.invoke(userInfo);
                return Unit.a;
            case 5:
                function1.invoke(userInfo);
                return Unit.a;
            // Modes 6 and 7 skip the call when userInfo is null. The other ProtoAnnotations.u
            // modes read userInfo.a and would throw NullPointerException on null. The direct-call
            // modes pass null on to the callback.
            case 6:
                if (userInfo != null) {
                    ProtoAnnotations.u(userInfo.a, function1);
                }
                return Unit.a;
            case 7:
                if (userInfo != null) {
                    ProtoAnnotations.u(userInfo.a, function1);
                }
                return Unit.a;
            case 8:
                function1.invoke(userInfo);
                return Unit.a;
            case 9:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 10:
                function1.invoke(userInfo);
                return Unit.a;
            case 11:
                function1.invoke(userInfo);
                return Unit.a;
            case 12:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 13:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 14:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 15:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 16:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            case 17:
                ProtoAnnotations.u(userInfo.a, function1);
                return Unit.a;
            default:
                function1.invoke(userInfo);
                return Unit.a;
        }
    }

    /**
     * Same as the first constructor, with userInfo and callback swapped in the parameter list.
     */
    public DispatchTask(UserInfo userInfo, Function1 function1, byte b) {
        this.mode = b;
        this.userInfo = userInfo;
        this.callback = function1;
    }
}
