/*
 * One Function1 class stands in for several callbacks of an AccountInviteViewModel: classId, fixed
 * at construction, picks how the argument is cast and which event is emitted to sink, and every
 * branch returns Unit.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsumerFunction1 implements Function1 {
    public final byte classId;
    public final AccountInviteViewModel sink;

    public ConsumerFunction1(AccountInviteViewModel accountInviteViewModel, byte b) {
        this.classId = b;
        sink = accountInviteViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and default both emit ItemKeyEvent, and cases 3 and 4 both emit ToggleEvent with
        // the unboxed flag, so an id of 5 behaves like 0.
        switch (this.classId) {
            case 0:
                ItemKey itemKey = (ItemKey) obj;
                // getClass() serves as a null check: a null argument throws NullPointerException
                // before any event is built.
                itemKey.getClass();
                AccountInviteViewModel accountInviteViewModel = sink;
                accountInviteViewModel.emitEvent(new ItemKeyEvent(itemKey));
                return Unit.INSTANCE;
            case 1:
                UserInfo userInfo = (UserInfo) obj;
                userInfo.getClass();
                // requireNonNull makes a null DefaultCharset.VALUE fail here, before the action is
                // built.
                sink.emitEvent(new SendFriendRequestAction(userInfo, Objects.requireNonNull(DefaultCharset.VALUE)));
                return Unit.INSTANCE;
            case 2:
                UserInviteContact userInviteContact = (UserInviteContact) obj;
                userInviteContact.getClass();
                sink.emitEvent(new InviteContact(userInviteContact, Objects.requireNonNull(DefaultCharset.VALUE)));
                return Unit.INSTANCE;
            case 3:
                // Unboxing a null Boolean throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AccountInviteViewModel accountInviteViewModel2 = sink;
                accountInviteViewModel2.emitEvent(new ToggleEvent(booleanValue));
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AccountInviteViewModel accountInviteViewModel3 = sink;
                accountInviteViewModel3.emitEvent(new ToggleEvent(booleanValue2));
                return Unit.INSTANCE;
            default:
                ItemKey itemKey2 = (ItemKey) obj;
                itemKey2.getClass();
                AccountInviteViewModel accountInviteViewModel4 = sink;
                accountInviteViewModel4.emitEvent(new ItemKeyEvent(itemKey2));
                return Unit.INSTANCE;
        }
    }
}
