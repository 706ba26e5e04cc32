/*
 * A Function0 that, when invoked, reads or writes one MutableState and calls one callback, with
 * the kind byte choosing the branch. Some kinds forward a value taken from the state only when it
 * is non-null. Others reset the state first and then report a fixed value to the callback. Every
 * branch returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    /**
     * Fixed at construction. Values 0 to 15 have their own cases; any other value, negatives
     * included, takes the String branch.
     */
    public final byte kind;
    public final Function1 callback;
    public final MutableState state;

    public ValueCallbackAction(final Function1 callback, final MutableState state, final byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (kind) {
            // Cases 0 through 5 behave identically: a null UserInfo does nothing, and otherwise
            // its payload goes to LogFormat.dispatch together with the callback.
            case 0: {
                UserInfo value = (UserInfo) state.getValue();
                if (value != null) {
                    LogFormat.dispatch(value.payload, callback);
                }
                return Unit.a;
            }
            case 1: {
                UserInfo value = (UserInfo) state.getValue();
                if (value != null) {
                    LogFormat.dispatch(value.payload, callback);
                }
                return Unit.a;
            }
            case 2: {
                UserInfo value = (UserInfo) state.getValue();
                if (value != null) {
                    LogFormat.dispatch(value.payload, callback);
                }
                return Unit.a;
            }
            case 3: {
                UserInfo value = (UserInfo) state.getValue();
                if (value != null) {
                    LogFormat.dispatch(value.payload, callback);
                }
                return Unit.a;
            }
            case 4: {
                UserInfo value = (UserInfo) state.getValue();
                if (value != null) {
                    LogFormat.dispatch(value.payload, callback);
                }
                return Unit.a;
            }
            case 5: {
                UserInfo value = (UserInfo) state.getValue();
                if (value != null) {
                    LogFormat.dispatch(value.payload, callback);
                }
                return Unit.a;
            }
            case 6: {
                // The state must hold a non-null ChatSplitDayState, since group is read without a
                // check. Only a null group is skipped.
                Group group = ((ChatSplitDayState) state.getValue()).group;
                if (group != null) {
                    callback.invoke(group);
                }
                return Unit.a;
            }
            case 7: {
                Group group = ((ChatSplitState) state.getValue()).group;
                if (group != null) {
                    callback.invoke(group);
                }
                return Unit.a;
            }
            case 8: {
                // Cases 8 to 10 always call the callback, even when ui.value is null. The state
                // must hold a non-null SelectionState.
                callback.invoke(((SelectionState) state.getValue()).ui.value);
                return Unit.a;
            }
            case 9: {
                callback.invoke(((SelectionState) state.getValue()).ui.value);
                return Unit.a;
            }
            case 10: {
                callback.invoke(((SelectionState) state.getValue()).ui.value);
                return Unit.a;
            }
            case 11: {
                // The state is cleared before the callback runs, so a callback that reads the
                // state sees null.
                state.setValue(null);
                callback.invoke(Boolean.FALSE);
                return Unit.a;
            }
            case 12: {
                // Cases 12 to 15 set the state to false before the callback, so a callback that
                // reads the state sees the new value. They differ only in the value they report:
                // PreviewAction, PollAction, IMAGE or VIDEO.
                state.setValue(Boolean.FALSE);
                callback.invoke(PreviewAction.INSTANCE);
                return Unit.a;
            }
            case 13: {
                state.setValue(Boolean.FALSE);
                callback.invoke(PollAction.INSTANCE);
                return Unit.a;
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                callback.invoke(MediaKind.IMAGE);
                return Unit.a;
            }
            case 15: {
                state.setValue(Boolean.FALSE);
                callback.invoke(MediaKind.VIDEO);
                return Unit.a;
            }
            default: {
                // The state must hold a String or null; null is passed to the callback as is.
                callback.invoke((String) state.getValue());
                return Unit.a;
            }
        }
    }
}
